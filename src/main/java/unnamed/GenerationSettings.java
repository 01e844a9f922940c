/*
 * The world's generation settings, read from a JSON preset whose keys are these field names. A
 * key left out keeps the default below, and an empty preset gives all the defaults.
 */
package unnamed;

import com.google.gson.Gson;

public class GenerationSettings {
    public float coordinateScale = 684.412F;
    public float heightScale = 684.412F;
    public float mainNoiseScaleX = 80.0F;
    public float mainNoiseScaleY = 160.0F;
    public float mainNoiseScaleZ = 80.0F;
    public float biomeScaleX = 200.0F;
    public float biomeScaleY = 200.0F;
    public float biomeScaleZ = 0.5F;
    public float biomeDepthOffset = 0.0F;
    public float biomeDepthWeight = 1.0F;
    public float biomeScaleOffset = 0.0F;
    public float biomeScaleWeight = 1.0F;
    public float baseSize = 8.5F;
    public float stretchY = 12.0F;
    public float lowerLimitScale = 512.0F;
    public float upperLimitScale = 512.0F;
    public int seaLevel = 63;
    public int waterRarity = 4;
    public int lavaRarity = 80;
    public int bushCount = 8;
    public boolean lavaOcean = false;
    public boolean useCaves = true;
    public boolean useRavines = true;
    public boolean useMineshafts = true;
    public boolean useVillages = true;
    public boolean useStrongholds = true;
    public boolean useTemples = true;
    public boolean useMonuments = true;
    public boolean useMansions = true;
    public boolean waterClusterEnabled = true;
    public boolean lavaEnabled = true;
    public boolean bushesEnabled = true;

    public static class Builder {
        /** The settings parsed from the preset, handed out by build. */
        private final GenerationSettings settings;

        private Builder(GenerationSettings settings) {
            this.settings = settings;
        }

        public static Builder fromString(String preset) {
            GenerationSettings parsed = new Gson().fromJson(preset, GenerationSettings.class);
            return new Builder(parsed == null ? new GenerationSettings() : parsed);
        }

        public GenerationSettings build() {
            return this.settings;
        }
    }
}

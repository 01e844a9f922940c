/*
 * Stand-in for the game's biome registry: the five biomes the stand-in biome source picks from.
 */
package unnamed;

/**
 * Holds only five biomes, where the game's registry holds dozens.
 */
public class Biomes {
    public static final Biome PLAINS = new Biome(1, 0.125F, 0.05F, 0.8F, Blocks.GRASS, Blocks.DIRT).spawns(EnumCreatureType.CREATURE, "sheep", "cow");
    public static final Biome DESERT = new Biome(2, 0.125F, 0.05F, 2.0F, Blocks.SAND, Blocks.SAND).spawns(EnumCreatureType.MONSTER, "husk");
    public static final Biome ICE_PLAINS = new Biome(12, 0.125F, 0.05F, 0.0F, Blocks.GRASS, Blocks.DIRT).spawns(EnumCreatureType.CREATURE, "rabbit", "polar_bear").spawns(EnumCreatureType.MONSTER, "stray");
    public static final Biome OCEAN = new Biome(0, -1.8F, 0.1F, 0.5F, Blocks.SAND, Blocks.SAND).spawns(EnumCreatureType.CREATURE, "squid");
    public static final Biome HILLS = new Biome(3, 1.0F, 0.5F, 0.2F, Blocks.GRASS, Blocks.DIRT).spawns(EnumCreatureType.CREATURE, "llama");
    static final Biome[] ALL = {PLAINS, DESERT, ICE_PLAINS, OCEAN, HILLS};
}

/*
 * Stand-in for the game's biome provider: one biome for each 64×64-block area, picked from Biomes
 * by a hash of the world seed and the area.
 */
package unnamed;

public class BiomeSource {
    private final long seed;

    public BiomeSource(long seed) {
        this.seed = seed;
    }

    public Biome getBiome(int x, int z) {
        long hash = this.seed + (long)(x >> 6) * 0x9E3779B97F4A7C15L ^ (long)(z >> 6) * 0xC2B2AE3D27D4EB4FL;
        hash = (hash ^ hash >>> 31) * 0xBF58476D1CE4E5B9L;
        hash ^= hash >>> 29;
        return Biomes.ALL[(int)Math.floorMod(hash, (long)Biomes.ALL.length)];
    }

    /** One biome per block of the w × h area at (x, z), indexed dx + dz * w. */
    public Biome[] getBiomes(Biome[] biomes, int x, int z, int w, int h) {
        return this.fill(biomes, x, z, w, h, 1);
    }

    /** One biome per cell of 4×4 blocks, the area starting at cell (x, z), indexed dx + dz * w. */
    public Biome[] getBiomeBlock(Biome[] biomes, int x, int z, int w, int h) {
        return this.fill(biomes, x, z, w, h, 4);
    }

    private Biome[] fill(Biome[] biomes, int x, int z, int w, int h, int cellSize) {
        if (biomes == null || biomes.length < w * h) {
            biomes = new Biome[w * h];
        }

        for(int dz = 0; dz < h; ++dz) {
            for(int dx = 0; dx < w; ++dx) {
                biomes[dx + dz * w] = this.getBiome((x + dx) * cellSize, (z + dz) * cellSize);
            }
        }

        return biomes;
    }
}

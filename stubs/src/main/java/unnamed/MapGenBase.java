/*
 * Stand-in for the game's base of the passes that carve or mark a chunk as it is generated.
 */
package unnamed;

import java.util.Random;

public abstract class MapGenBase {
    public abstract void generate(World world, int chunkX, int chunkZ, ChunkPrimer primer);

    /** A Random fixed by the world seed, the chunk and a salt that sets each pass apart. */
    protected static Random chunkRandom(World world, int chunkX, int chunkZ, long salt) {
        long hash = world.getSeed() + salt * 0x9E3779B97F4A7C15L + (long)chunkX * 341873128712L + (long)chunkZ * 132897987541L;
        hash = (hash ^ hash >>> 31) * 0xBF58476D1CE4E5B9L;
        return new Random(hash ^ hash >>> 29);
    }

    /** Turns the block at (x, y, z) into air when it lies in the chunk above y 0 and holds no fluid. */
    protected static void carve(ChunkPrimer primer, int x, int y, int z) {
        if (x >= 0 && x < 16 && z >= 0 && z < 16 && y > 0 && y < 256) {
            Block block = primer.getBlockState(x, y, z).getBlock();
            if (block != Blocks.WATER && block != Blocks.LAVA) {
                primer.setBlockState(x, y, z, Blocks.AIR.getDefaultState());
            }
        }
    }
}

/*
 * Stand-in for the game's structure base: plain for now, records and builds nothing.
 */
package unnamed;

import java.util.Random;

public class StructureGenerator extends MapGenBase {
    @Override
    public void generate(World world, int chunkX, int chunkZ, ChunkPrimer primer) {
    }

    public boolean generateStructure(World world, Random random, ChunkPos chunkPos) {
        return false;
    }

    public boolean isPositionInStructure(BlockPos pos) {
        return false;
    }

    public BlockPos findNearestStructure(World world, BlockPos pos, boolean allowUnloaded) {
        return null;
    }
}

/*
 * Stand-in for the game's snow population step: in a cold biome, a snow layer on a few random
 * columns of the area where snow can lie.
 */
package unnamed;

import java.util.Random;

public class SnowPopulator {
    public static void populate(World world, Biome biome, int x, int z, int width, int height, Random random) {
        if (biome.isCold()) {
            for(int i = 0; i < 4; ++i) {
                BlockPos top = world.getTopBlock(new BlockPos(x + random.nextInt(width), 0, z + random.nextInt(height)));
                if (world.canSnowAt(top)) {
                    world.setBlockState(top, Blocks.SNOW_LAYER.getDefaultState(), 2);
                }
            }
        }
    }
}

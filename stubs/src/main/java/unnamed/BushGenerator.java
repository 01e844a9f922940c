/*
 * Stand-in for the game's bush generator: a leaves block where pos's column, followed down from pos
 * through air, meets solid ground.
 */
package unnamed;

import java.util.Random;

public class BushGenerator {
    public boolean generate(World world, Random random, BlockPos pos) {
        while(pos.getY() > 0 && world.getBlockState(pos.down()).getBlock() == Blocks.AIR) {
            pos = pos.down();
        }

        if (world.getBlockState(pos).getBlock() == Blocks.AIR && world.getBlockState(pos.down()).getBlock().isSolid()) {
            return world.setBlockState(pos, Blocks.LEAVES.getDefaultState(), 2);
        }

        return false;
    }
}

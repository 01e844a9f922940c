/*
 * Stand-in for the game's lake generator: a small pool of its block, dug into the solid ground
 * where pos's column meets it.
 */
package unnamed;

import java.util.Random;

public class ClusterGenerator {
    private final BlockState state;

    public ClusterGenerator(Block block) {
        this.state = block.getDefaultState();
    }

    public boolean generate(World world, Random random, BlockPos pos) {
        BlockPos ground = world.getTopBlock(pos).down();
        int radius = 1 + random.nextInt(2);
        boolean placed = false;

        for(int dx = -radius; dx <= radius; ++dx) {
            for(int dz = -radius; dz <= radius; ++dz) {
                BlockPos at = ground.add(dx, 0, dz);
                if (dx * dx + dz * dz <= radius * radius && world.getBlockState(at).getBlock().isSolid()) {
                    placed |= world.setBlockState(at, this.state, 2);
                }
            }
        }

        return placed;
    }
}

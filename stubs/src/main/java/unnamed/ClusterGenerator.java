/*
 * Stand-in for the game's lake generator: plain for now, places nothing.
 */
package unnamed;

import java.util.Random;

public class ClusterGenerator {
    public ClusterGenerator(Block block) {
    }

    public boolean generate(World world, Random random, BlockPos pos) {
        return false;
    }
}

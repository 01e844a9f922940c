/*
 * Stand-in for the game's bush generator: plain for now, places nothing.
 */
package unnamed;

import java.util.Random;

public class BushGenerator {
    public boolean generate(World world, Random random, BlockPos pos) {
        return false;
    }
}

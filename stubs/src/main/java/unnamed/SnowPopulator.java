/*
 * Stand-in for the game's snow population step: plain for now, places nothing.
 */
package unnamed;

import java.util.Random;

public class SnowPopulator {
    public static void populate(World world, Biome biome, int x, int z, int width, int height, Random random) {
    }
}

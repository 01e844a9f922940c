/*
 * Stand-in for the game's ravine carver: one narrow, deep slot of air per chunk, along x or z,
 * placed by a Random seeded from the world seed and the chunk.
 */
package unnamed;

import java.util.Random;

public class RavineGenerator extends MapGenBase {
    @Override
    public void generate(World world, int chunkX, int chunkZ, ChunkPrimer primer) {
        Random random = chunkRandom(world, chunkX, chunkZ, 2L);
        boolean alongX = random.nextBoolean();
        int across = random.nextInt(16);
        int start = random.nextInt(8);
        int length = 4 + random.nextInt(8);
        int bottom = 10 + random.nextInt(20);
        int top = bottom + 20 + random.nextInt(30);

        for(int along = start; along < start + length; ++along) {
            for(int y = bottom; y <= top; ++y) {
                carve(primer, alongX ? along : across, y, alongX ? across : along);
            }
        }
    }
}

/*
 * Stand-in for the game's cave carver: one short tunnel of air per chunk, three blocks across,
 * wandering from a point that a Random seeded from the world seed and the chunk picks.
 */
package unnamed;

import java.util.Random;

public class CaveGenerator extends MapGenBase {
    @Override
    public void generate(World world, int chunkX, int chunkZ, ChunkPrimer primer) {
        Random random = chunkRandom(world, chunkX, chunkZ, 1L);
        double x = random.nextInt(16);
        double y = 10 + random.nextInt(40);
        double z = random.nextInt(16);
        double yaw = random.nextDouble() * Math.PI * 2.0D;

        for(int step = 0; step < 12; ++step) {
            for(int dx = -1; dx <= 1; ++dx) {
                for(int dy = -1; dy <= 1; ++dy) {
                    for(int dz = -1; dz <= 1; ++dz) {
                        carve(primer, (int)x + dx, (int)y + dy, (int)z + dz);
                    }
                }
            }

            x += Math.cos(yaw);
            z += Math.sin(yaw);
            y += random.nextDouble() - 0.5D;
            yaw += random.nextDouble() - 0.5D;
        }
    }
}

/*
 * Checks what populating chunks adds to terrain that is already generated: snow and ice in a cold
 * biome, and water clusters, lava and bushes, each switched by the preset. Both tests first
 * generate a 5×5 group of chunks so each populated chunk has terrain around it, then read the
 * blocks back through the World.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class PopulationJobTest {
    /** Seed 12345 has a cold biome whose land meets its water around x 0..7, z 8..23. */
    private static TerrainChunkGenerator generated(World world, String preset) {
        TerrainChunkGenerator generator = new TerrainChunkGenerator(world, world.getSeed(), true, preset);
        // Chunks -2..2 cover blocks -32..47 on x and z, exactly the range that count scans.
        for(int chunkX = -2; chunkX <= 2; ++chunkX) {
            for(int chunkZ = -2; chunkZ <= 2; ++chunkZ) {
                generator.generateChunk(chunkX, chunkZ);
            }
        }
        return generator;
    }

    private static int count(World world, Block block) {
        int found = 0;
        for(int x = -32; x < 48; ++x) {
            for(int z = -32; z < 48; ++z) {
                for(int y = 0; y < 256; ++y) {
                    found += world.getBlockState(new BlockPos(x, y, z)).getBlock() == block ? 1 : 0;
                }
            }
        }
        return found;
    }

    @Test
    public void populateLaysSnowOnTheGroundAndFreezesSurfaceWater() {
        // A one-element array, because the anonymous World can only capture an effectively final
        // local and still needs to record into it.
        boolean[] seen = new boolean[1];
        World world = new World(12345L, WorldType.DEFAULT) {
            @Override
            public Biome getBiome(BlockPos pos) {
                // Records whether any biome lookup ran while population was marked as running; the
                // assertions below require the flag to have been set during populate and cleared
                // afterwards.
                seen[0] |= PopulationState.populating;
                return super.getBiome(pos);
            }
        };
        TerrainChunkGenerator generator = generated(world, "");
        generator.populate(-1, 0);
        assertTrue(seen[0]);
        assertFalse(PopulationState.populating);

        int snow = 0;
        int ice = 0;
        // These columns, x -8..7 and z 8..23, lie 8 blocks past the corner (-16, 0) of the
        // populated chunk (-1, 0) and cover the cold shore named above.
        for(int x = -8; x < 8; ++x) {
            for(int z = 8; z < 24; ++z) {
                BlockPos surface = world.getTopBlock(new BlockPos(x, 0, z)).down();
                Block block = world.getBlockState(surface).getBlock();
                assertTrue(block != Blocks.WATER || !world.getBiome(surface).isCold());
                snow += block == Blocks.SNOW_LAYER ? 1 : 0;
                ice += block == Blocks.ICE ? 1 : 0;
                assertTrue(block != Blocks.SNOW_LAYER || world.getBlockState(surface.down()).getBlock().isSolid());
            }
        }
        assertTrue(snow + " snow, " + ice + " ice", snow > 0 && ice > 0);
    }

    @Test
    public void presetSwitchesTurnClustersAndBushesOff() {
        for(boolean enabled : new boolean[] {true, false}) {
            World world = new World(12345L, WorldType.DEFAULT);
            TerrainChunkGenerator generator = generated(world, enabled ? "" : "{\"waterClusterEnabled\":false,\"lavaEnabled\":false,\"bushesEnabled\":false}");
            // Ice is counted with water so that freezing surface water leaves the sum unchanged,
            // and only new water would raise it.
            int water = count(world, Blocks.WATER) + count(world, Blocks.ICE);
            for(int chunkX = -1; chunkX <= 1; ++chunkX) {
                for(int chunkZ = -1; chunkZ <= 1; ++chunkZ) {
                    generator.populate(chunkX, chunkZ);
                }
            }
            assertEquals(enabled, count(world, Blocks.LEAVES) > 0);
            assertEquals(enabled, count(world, Blocks.LAVA) > 0);
            if (!enabled) {
                assertEquals(water, count(world, Blocks.WATER) + count(world, Blocks.ICE));
            }
        }
    }
}

/*
 * Checks raw chunk generation, before any population: the preset's sea level and ocean fluid,
 * repeatability per seed, biome array, heights and surface layers, amplified terrain, the carver
 * switches and the OctaveNoise sample layout. Most tests read the returned Chunk in local
 * coordinates.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Random;

import org.junit.Test;

public class TerrainChunkGeneratorTest {
    private static TerrainChunkGenerator generator(World world, String preset) {
        return new TerrainChunkGenerator(world, world.getSeed(), true, preset);
    }

    /**
     * Counts block over the chunk's 16×16 local columns from fromY up to, but not including, toY.
     */
    private static int count(Chunk chunk, Block block, int fromY, int toY) {
        int found = 0;
        for(int x = 0; x < 16; ++x) {
            for(int z = 0; z < 16; ++z) {
                for(int y = fromY; y < toY; ++y) {
                    found += chunk.getBlockState(x, y, z).getBlock() == block ? 1 : 0;
                }
            }
        }
        return found;
    }

    private static int highest(Chunk chunk) {
        int highest = 0;
        for(int x = 0; x < 16; ++x) {
            for(int z = 0; z < 16; ++z) {
                highest = Math.max(highest, chunk.getHeight(x, z));
            }
        }
        return highest;
    }

    @Test
    public void presetSetsSeaLevelAndOceanFluid() {
        // A null and an empty preset must both give the defaults: sea level 63, water only below
        // it and no lava.
        for(String preset : new String[] {null, ""}) {
            World world = new World(2L, WorldType.DEFAULT);
            Chunk ocean = generator(world, preset).generateChunk(0, -3);
            assertEquals(63, world.getSeaLevel());
            assertTrue(count(ocean, Blocks.WATER, 0, 63) > 0);
            assertEquals(0, count(ocean, Blocks.WATER, 63, 256) + count(ocean, Blocks.LAVA, 0, 256));
        }

        World world = new World(2L, WorldType.DEFAULT);
        // Chunk (0, -3) of seed 2 holds ocean, so with the sea at 40 and lavaOcean set, lava fills
        // below 40 and no water remains anywhere.
        Chunk ocean = generator(world, "{\"seaLevel\":40,\"lavaOcean\":true}").generateChunk(0, -3);
        assertEquals(40, world.getSeaLevel());
        assertTrue(count(ocean, Blocks.LAVA, 0, 40) > 0);
        assertEquals(0, count(ocean, Blocks.LAVA, 40, 256) + count(ocean, Blocks.WATER, 0, 256));
    }

    @Test
    public void sameSeedGivesSameTerrainAndAnotherSeedOther() {
        Chunk first = generator(new World(12345L, WorldType.DEFAULT), "").generateChunk(1, 2);
        Chunk same = generator(new World(12345L, WorldType.DEFAULT), "").generateChunk(1, 2);
        Chunk other = generator(new World(12346L, WorldType.DEFAULT), "").generateChunk(1, 2);
        boolean differs = false;
        for(int x = 0; x < 16; ++x) {
            for(int z = 0; z < 16; ++z) {
                for(int y = 0; y < 256; ++y) {
                    // assertSame works because each block has exactly one default state object, so
                    // equal terrain means identical states.
                    assertSame(first.getBlockState(x, y, z), same.getBlockState(x, y, z));
                    differs |= first.getBlockState(x, y, z) != other.getBlockState(x, y, z);
                }
            }
        }
        assertTrue(differs);
    }

    @Test
    public void generateChunkFillsBiomesSurfaceAndSkylight() {
        World world = new World(12345L, WorldType.DEFAULT);
        // Caves and ravines are off so no carving disturbs the surface; chunk (1, 1) covers world
        // x and z 16..31.
        Chunk chunk = generator(world, "{\"useCaves\":false,\"useRavines\":false}").generateChunk(1, 1);
        for(int x = 0; x < 16; ++x) {
            for(int z = 0; z < 16; ++z) {
                BlockPos top = world.getTopBlock(new BlockPos(16 + x, 0, 16 + z));
                // The biome array is indexed x + z * 16 and must match the biome the world reports
                // at each column's top.
                assertEquals(Biome.getId(world.getBiome(top)), chunk.getBiomeArray()[x + z * 16]);
                assertEquals(top.getY(), chunk.getHeight(x, z));
                // getTopBlock gives the position just above the ground, so grass is one below it
                // and dirt two below.
                assertSame(Blocks.GRASS, world.getBlockState(top.down()).getBlock());
                assertSame(Blocks.DIRT, world.getBlockState(top.add(0, -2, 0)).getBlock());
            }
        }
    }

    @Test
    public void amplifiedTerrainRisesHigher() {
        int normal = highest(generator(new World(2L, WorldType.DEFAULT), "").generateChunk(1, 1));
        int amplified = highest(generator(new World(2L, WorldType.AMPLIFIED), "").generateChunk(1, 1));
        assertTrue(normal + " then " + amplified, amplified > normal + 20);
    }

    @Test
    public void carversRunOnlyWhenTheirSettingIsOn() {
        String[] presets = {"{\"useCaves\":false,\"useRavines\":false}", "{\"useRavines\":false}", "{\"useCaves\":false}"};
        int[] carved = new int[3];
        for(int i = 0; i < 3; ++i) {
            World world = new World(12345L, WorldType.DEFAULT);
            // Air between y 1 and 59 stands for carved blocks: none with both carvers off, some
            // with either one alone.
            carved[i] = count(generator(world, presets[i]).generateChunk(1, 1), Blocks.AIR, 1, 60);
        }
        assertEquals(0, carved[0]);
        assertTrue(carved[1] > 0);
        assertTrue(carved[2] > 0);
    }

    @Test
    public void noiseLaysOutSamplesYFastestAndRepeatsForASeed() {
        // A 2×3×4 block from seed 3 must equal single samples from a second noise built from the
        // same seed, at index (i * zSize + k) * ySize + j; for i 1, j 2, k 3 that is (4 + 3) * 3 +
        // 2 = 23, the last entry.
        double[] block = new OctaveNoise(new Random(3L), 4).generateNoise(null, 5, 6, 7, 2, 3, 4, 0.3D, 0.2D, 0.1D);
        OctaveNoise again = new OctaveNoise(new Random(3L), 4);
        double[] one = new double[1];
        for(int i = 0; i < 2; ++i) {
            for(int j = 0; j < 3; ++j) {
                for(int k = 0; k < 4; ++k) {
                    // A one-element buffer is big enough for a 1×1×1 call, so the same array comes
                    // back.
                    assertSame(one, again.generateNoise(one, 5 + i, 6 + j, 7 + k, 1, 1, 1, 0.3D, 0.2D, 0.1D));
                    assertEquals(one[0], block[(i * 4 + k) * 3 + j], 1.0E-9D);
                }
            }
        }

        double[] layer = again.generateNoise(null, 5, 7, 2, 4, 0.3D, 0.1D, 2.0D);
        // The one-layer call with factor 2 must equal the three-dimensional call with one y sample
        // and y scale 0, doubled; 2 × 4 gives 8 values.
        double[] flat = again.generateNoise(null, 5, 0, 7, 2, 1, 4, 0.3D, 0.0D, 0.1D);
        for(int i = 0; i < 8; ++i) {
            assertEquals(flat[i] * 2.0D, layer[i], 1.0E-9D);
        }
    }

    @Test
    public void presetKeepsDefaultsForKeysLeftOut() {
        // An empty preset gives every default; a partial one changes only the keys it names.
        GenerationSettings defaults = GenerationSettings.Builder.fromString("").build();
        assertEquals(63, defaults.seaLevel);
        assertEquals(684.412F, defaults.coordinateScale, 0.0F);
        assertTrue(defaults.useCaves && defaults.bushesEnabled && !defaults.lavaOcean);

        GenerationSettings custom = GenerationSettings.Builder.fromString("{\"seaLevel\":40,\"useCaves\":false}").build();
        assertEquals(40, custom.seaLevel);
        assertFalse(custom.useCaves);
        assertEquals(4, custom.waterRarity);
        assertEquals(8.5F, custom.baseSize, 0.0F);
        assertTrue(custom.useRavines);
    }
}

/*
 * Checks structures by position: generating a chunk records the structure starts it holds, and
 * populating builds their blocks. Lookups by name, spawn lists, decoration and reloading all
 * depend on those records. The positions are fixed by seed 1, and a preset key or the
 * generateStructures flag turns each kind off.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class StructureJobsTest {
    private static final BlockPos ORIGIN = new BlockPos(0, 64, 0);
    /** With seed 1, chunk (1, 0) starts a village and a monument, and chunk (0, -1) a temple. */
    private static final BlockPos VILLAGE = new BlockPos(24, 70, 8);
    private static final BlockPos MONUMENT = new BlockPos(24, 49, 8);
    private static final BlockPos TEMPLE = new BlockPos(8, 70, -8);

    /**
     * Uses the world's own seed, so positions depend only on the seed given to World.
     */
    private static TerrainChunkGenerator generator(World world, boolean generateStructures, String preset) {
        return new TerrainChunkGenerator(world, world.getSeed(), generateStructures, preset);
    }

    @Test
    public void generateChunkRecordsStartsAndPopulateBuildsThem() {
        World world = new World(1L, WorldType.DEFAULT);
        TerrainChunkGenerator generator = generator(world, true, "");
        // Before any chunk is generated, only the search whose last argument is true finds the
        // village; the false search and isFeatureAt see nothing yet.
        assertEquals(VILLAGE, generator.findNearestFeature(world, "Village", ORIGIN, true));
        assertNull(generator.findNearestFeature(world, "Village", ORIGIN, false));
        assertFalse(generator.isFeatureAt(world, "Village", VILLAGE));

        generator.generateChunk(1, 0);
        assertTrue(generator.isFeatureAt(world, "Village", VILLAGE));
        // A point 20 blocks above the recorded position lies outside the village.
        assertFalse(generator.isFeatureAt(world, "Village", VILLAGE.add(0, 20, 0)));
        assertEquals(VILLAGE, generator.findNearestFeature(world, "Village", ORIGIN, false));
        BlockPos floor = new BlockPos(VILLAGE.getX(), 60, VILLAGE.getZ());
        // Generation alone leaves the village's cobblestone at height 60 unbuilt; it appears only
        // after populate.
        assertNotSame(Blocks.COBBLESTONE, world.getBlockState(floor).getBlock());
        generator.populate(1, 0);
        assertSame(Blocks.COBBLESTONE, world.getBlockState(floor).getBlock());
    }

    @Test
    public void structuresStayOffWhenDisabledOrNameUnknown() {
        World world = new World(1L, WorldType.DEFAULT);
        TerrainChunkGenerator noVillages = generator(world, true, "{\"useVillages\":false}");
        noVillages.generateChunk(1, 0);
        assertFalse(noVillages.isFeatureAt(world, "Village", VILLAGE));
        assertNull(noVillages.findNearestFeature(world, "Village", ORIGIN, false));
        assertTrue(noVillages.isFeatureAt(world, "Monument", MONUMENT));
        // Names match with their case, so "monument" finds nothing while "Monument" does, and an
        // unknown name gives null even when the search covers ungenerated chunks.
        assertFalse(noVillages.isFeatureAt(world, "monument", MONUMENT));
        assertNull(noVillages.findNearestFeature(world, "Castle", ORIGIN, true));

        // With generateStructures false no start is recorded, even though every preset switch is
        // on.
        TerrainChunkGenerator none = generator(world, false, "");
        none.generateChunk(1, 0);
        assertFalse(none.isFeatureAt(world, "Monument", MONUMENT));
        assertNull(none.findNearestFeature(world, "Monument", ORIGIN, true));
    }

    @Test
    public void decorateChunkPlacesMonumentOnlyInItsStartWhileLittleInhabited() {
        World world = new World(1L, WorldType.DEFAULT);
        TerrainChunkGenerator generator = generator(world, true, "");
        Chunk start = generator.generateChunk(1, 0);
        Chunk other = generator.generateChunk(0, 0);
        // Only the chunk holding the monument's start reports a placement, and once its inhabited
        // time is set to 3600 it reports none.
        assertFalse(generator.decorateChunk(other, 0, 0));
        assertTrue(generator.decorateChunk(start, 1, 0));
        start.setInhabitedTime(3600L);
        assertFalse(generator.decorateChunk(start, 1, 0));
    }

    @Test
    public void spawnListComesFromTheStructureOrTheBiome() {
        World world = new World(1L, WorldType.DEFAULT);
        TerrainChunkGenerator generator = generator(world, true, "");
        generator.generateChunk(0, -1);
        generator.generateChunk(1, 0);
        // Inside a structure the monster list comes from the structure, while creatures still come
        // from the biome's own list object; 100 blocks above the monument the biome's monster list
        // is back.
        assertEquals("witch", generator.getSpawnList(EnumCreatureType.MONSTER, TEMPLE).get(0).entityName);
        assertSame(world.getBiome(TEMPLE).getSpawns(EnumCreatureType.CREATURE), generator.getSpawnList(EnumCreatureType.CREATURE, TEMPLE));
        assertEquals("guardian", generator.getSpawnList(EnumCreatureType.MONSTER, MONUMENT).get(0).entityName);
        BlockPos outside = MONUMENT.add(0, 100, 0);
        assertSame(world.getBiome(outside).getSpawns(EnumCreatureType.MONSTER), generator.getSpawnList(EnumCreatureType.MONSTER, outside));
    }

    @Test
    public void recreateStructuresRecordsTheEnabledStartsAgain() {
        World world = new World(1L, WorldType.DEFAULT);
        Chunk chunk = generator(world, true, "").generateChunk(1, 0);
        // A new generator over the same world starts with no records, so it must be handed the
        // saved chunk; with villages off it records only the monument again.
        TerrainChunkGenerator loaded = generator(world, true, "{\"useVillages\":false}");
        assertFalse(loaded.isFeatureAt(world, "Monument", MONUMENT));
        loaded.recreateStructures(chunk, 1, 0);
        assertTrue(loaded.isFeatureAt(world, "Monument", MONUMENT));
        assertFalse(loaded.isFeatureAt(world, "Village", VILLAGE));
    }
}

/*
 * Stand-in for the game's chunk generator interface: the calls the game makes on a generator.
 */
package unnamed;

import java.util.List;

public interface ChunkGenerator {
    Chunk generateChunk(int chunkX, int chunkZ);

    void populate(int chunkX, int chunkZ);

    boolean decorateChunk(Chunk chunk, int chunkX, int chunkZ);

    List<Biome.SpawnListEntry> getSpawnList(EnumCreatureType creatureType, BlockPos pos);

    boolean isFeatureAt(World world, String structureName, BlockPos pos);

    BlockPos findNearestFeature(World world, String structureName, BlockPos pos, boolean allowUnloaded);

    void recreateStructures(Chunk chunk, int chunkX, int chunkZ);
}

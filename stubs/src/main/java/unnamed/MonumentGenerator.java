/*
 * Stand-in for the game's ocean monument generator.
 */
package unnamed;

import java.util.List;

public class MonumentGenerator extends StructureGenerator {
    public boolean isInsideStructure(World world, BlockPos pos) {
        return false;
    }

    public List<Biome.SpawnListEntry> getSpawnList() {
        return List.of();
    }
}

/*
 * Stand-in for the game's temple generator.
 */
package unnamed;

import java.util.List;

public class TempleGenerator extends StructureGenerator {
    public boolean isInsideStructure(BlockPos pos) {
        return false;
    }

    public List<Biome.SpawnListEntry> getSpawnList() {
        return List.of();
    }
}

/*
 * Stand-in for the game's ocean monument generator: a start in one chunk of 16, between heights 35 and 63.
 */
package unnamed;

import java.util.List;

public class MonumentGenerator extends StructureGenerator {
    public MonumentGenerator() {
        super(16, 14L, 35, 63);
    }

    public boolean isInsideStructure(World world, BlockPos pos) {
        return this.isPositionInStructure(pos);
    }

    public List<Biome.SpawnListEntry> getSpawnList() {
        return List.of(new Biome.SpawnListEntry("guardian", 1, 2, 4));
    }
}

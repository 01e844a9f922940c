/*
 * Stand-in for the game's temple generator: a start in one chunk of 12, between heights 60 and 80.
 */
package unnamed;

import java.util.List;

public class TempleGenerator extends StructureGenerator {
    public TempleGenerator() {
        super(12, 13L, 60, 80);
    }

    public boolean isInsideStructure(BlockPos pos) {
        return this.isPositionInStructure(pos);
    }

    public List<Biome.SpawnListEntry> getSpawnList() {
        return List.of(new Biome.SpawnListEntry("witch", 1, 1, 1));
    }
}

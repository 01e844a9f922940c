/*
 * Stand-in for the game's mansion generator.
 */
package unnamed;

public class MansionGenerator extends StructureGenerator {
    public MansionGenerator(TerrainChunkGenerator generator) {
    }
}

/*
 * Stand-in for the game's woodland mansion generator: a start in one chunk of 48, between heights 60
 * and 90. It places by chunk alone, so it does not read terrain through the generator it is given.
 */
package unnamed;

public class MansionGenerator extends StructureGenerator {
    public MansionGenerator(TerrainChunkGenerator generator) {
        super(48, 15L, 60, 90);
    }
}

/*
 * Stand-in for the game's village generator: a start in one chunk of 8, between heights 60 and 80.
 */
package unnamed;

public class VillageGenerator extends StructureGenerator {
    public VillageGenerator() {
        super(8, 11L, 60, 80);
    }
}

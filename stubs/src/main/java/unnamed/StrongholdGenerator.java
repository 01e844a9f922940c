/*
 * Stand-in for the game's stronghold generator: a start in one chunk of 40, between heights 10 and 40.
 */
package unnamed;

public class StrongholdGenerator extends StructureGenerator {
    public StrongholdGenerator() {
        super(40, 10L, 10, 40);
    }
}

/*
 * Stand-in for the game's mineshaft generator: a start in one chunk of 10, between heights 10 and 50.
 */
package unnamed;

public class MineshaftGenerator extends StructureGenerator {
    public MineshaftGenerator() {
        super(10, 12L, 10, 50);
    }
}

/*
 * Stand-in for the game's stronghold generator.
 */
package unnamed;

public class StrongholdGenerator extends StructureGenerator {
}

/*
 * Stand-in for the game's flag that tells other code a chunk is being populated.
 */
package unnamed;

public class PopulationState {
    public static boolean populating;
}

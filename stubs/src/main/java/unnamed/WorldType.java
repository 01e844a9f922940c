/*
 * Stand-in for the game's world types.
 */
package unnamed;

public enum WorldType {
    DEFAULT,
    AMPLIFIED
}

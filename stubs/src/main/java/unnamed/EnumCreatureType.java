/*
 * Stand-in for the game's creature categories.
 */
package unnamed;

public enum EnumCreatureType {
    MONSTER,
    CREATURE
}

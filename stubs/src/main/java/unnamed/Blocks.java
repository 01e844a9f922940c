/*
 * Stand-in for the game's block registry: the blocks the generator and the other stand-ins place.
 */
package unnamed;

/**
 * Registers only twelve blocks, where the game registers hundreds.
 */
public class Blocks {
    public static final Block AIR = new Block("air", false);
    public static final Block STONE = new Block("stone", true);
    public static final Block WATER = new Block("water", false);
    public static final Block LAVA = new Block("lava", false);
    public static final Block SNOW_LAYER = new Block("snow_layer", false);
    public static final Block ICE = new Block("ice", true);
    public static final Block GRASS = new Block("grass", true);
    public static final Block DIRT = new Block("dirt", true);
    public static final Block SAND = new Block("sand", true);
    public static final Block LEAVES = new Block("leaves", true);
    public static final Block FLOWER = new Block("flower", false);
    public static final Block COBBLESTONE = new Block("cobblestone", true);
}

/*
 * Stand-in for the game's block type: a name, whether it is solid ground, and one default state.
 */
package unnamed;

public class Block {
    private final String name;
    private final boolean solid;
    private final BlockState defaultState = new BlockState(this);

    public Block(String name, boolean solid) {
        this.name = name;
        this.solid = solid;
    }

    public BlockState getDefaultState() {
        return this.defaultState;
    }

    public boolean isSolid() {
        return this.solid;
    }

    @Override
    public String toString() {
        return this.name;
    }
}

/*
 * Stand-in for the game's block state: here only the block it belongs to.
 */
package unnamed;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return this.block;
    }
}

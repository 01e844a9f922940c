/*
 * Stand-in for the game's chunk primer: the 16×256×16 blocks of a chunk being generated, air
 * where nothing was set.
 */
package unnamed;

public class ChunkPrimer {
    private final BlockState[] states = new BlockState[65536];

    public void setBlockState(int x, int y, int z, BlockState state) {
        this.states[(x * 16 + z) * 256 + y] = state;
    }

    public BlockState getBlockState(int x, int y, int z) {
        BlockState state = this.states[(x * 16 + z) * 256 + y];
        return state == null ? Blocks.AIR.getDefaultState() : state;
    }
}

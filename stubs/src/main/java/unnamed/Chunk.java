/*
 * Stand-in for the game's chunk: the primer's blocks, the biome ids, a height map and the time
 * players spent in it. It registers itself in its world, which reads and writes its blocks.
 */
package unnamed;

public class Chunk {
    private final ChunkPrimer blocks;
    private final int x;
    private final int z;
    private final byte[] biomeArray = new byte[256];
    /** Per column, x + z * 16: one above the highest non-air block. */
    private final int[] heightMap = new int[256];
    private long inhabitedTime;

    public Chunk(World world, ChunkPrimer primer, int x, int z) {
        this.blocks = primer;
        this.x = x;
        this.z = z;
        world.addChunk(this);
    }

    public int getX() {
        return this.x;
    }

    public int getZ() {
        return this.z;
    }

    public BlockState getBlockState(int x, int y, int z) {
        return this.blocks.getBlockState(x, y, z);
    }

    public void setBlockState(int x, int y, int z, BlockState state) {
        this.blocks.setBlockState(x, y, z, state);
    }

    public byte[] getBiomeArray() {
        return this.biomeArray;
    }

    public void generateSkylightMap() {
        for(int x = 0; x < 16; ++x) {
            for(int z = 0; z < 16; ++z) {
                int y = 255;
                while(y >= 0 && this.getBlockState(x, y, z).getBlock() == Blocks.AIR) {
                    --y;
                }

                this.heightMap[x + z * 16] = y + 1;
            }
        }
    }

    public int getHeight(int x, int z) {
        return this.heightMap[x + z * 16];
    }

    public long getInhabitedTime() {
        return this.inhabitedTime;
    }

    public void setInhabitedTime(long inhabitedTime) {
        this.inhabitedTime = inhabitedTime;
    }
}

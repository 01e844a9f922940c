/*
 * Stand-in for the game's world: its seed, type, biomes and sea level, and the blocks of the
 * chunks generated so far. Positions outside those chunks read as air and take no blocks.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class World {
    private final long seed;
    private final WorldInfo worldInfo;
    private final BiomeSource biomeSource;
    private final Map<ChunkPos, Chunk> chunks = new HashMap<>();
    private int seaLevel = 63;

    public World(long seed, WorldType type) {
        this.seed = seed;
        this.worldInfo = new WorldInfo(type);
        this.biomeSource = new BiomeSource(seed);
    }

    public long getSeed() {
        return this.seed;
    }

    public WorldInfo getWorldInfo() {
        return this.worldInfo;
    }

    public BiomeSource getBiomeSource() {
        return this.biomeSource;
    }

    public int getSeaLevel() {
        return this.seaLevel;
    }

    public void setSeaLevel(int seaLevel) {
        this.seaLevel = seaLevel;
    }

    void addChunk(Chunk chunk) {
        this.chunks.put(new ChunkPos(chunk.getX(), chunk.getZ()), chunk);
    }

    /** The loaded chunk holding pos, or null where none is or y is outside 0..255. */
    private Chunk chunkAt(BlockPos pos) {
        return pos.getY() < 0 || pos.getY() > 255 ? null : this.chunks.get(new ChunkPos(pos.getX() >> 4, pos.getZ() >> 4));
    }

    public BlockState getBlockState(BlockPos pos) {
        Chunk chunk = this.chunkAt(pos);
        return chunk == null ? Blocks.AIR.getDefaultState() : chunk.getBlockState(pos.getX() & 15, pos.getY(), pos.getZ() & 15);
    }

    public boolean setBlockState(BlockPos pos, BlockState state, int flags) {
        Chunk chunk = this.chunkAt(pos);
        if (chunk == null) {
            return false;
        }

        chunk.setBlockState(pos.getX() & 15, pos.getY(), pos.getZ() & 15, state);
        return true;
    }

    public Biome getBiome(BlockPos pos) {
        return this.biomeSource.getBiome(pos.getX(), pos.getZ());
    }

    /** The first air position above the highest non-air block of pos's column. */
    public BlockPos getTopBlock(BlockPos pos) {
        BlockPos top = new BlockPos(pos.getX(), 255, pos.getZ());
        while(top.getY() >= 0 && this.getBlockState(top).getBlock() == Blocks.AIR) {
            top = top.down();
        }

        return top.add(0, 1, 0);
    }

    public boolean canSnowAt(BlockPos pos) {
        return this.getBiome(pos).isCold() && this.getBlockState(pos).getBlock() == Blocks.AIR && this.getBlockState(pos.down()).getBlock().isSolid();
    }

    public boolean canBlockFreeze(BlockPos pos, boolean noWaterAdjacent) {
        return this.getBiome(pos).isCold() && this.getBlockState(pos).getBlock() == Blocks.WATER;
    }
}

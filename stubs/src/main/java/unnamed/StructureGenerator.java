/*
 * Stand-in for the game's structure base. A chunk starts a structure when a Random seeded from the
 * world seed, the chunk and the type draws 0 from nextInt(rarity). generate records the start, whose
 * box is the chunk's columns over a band of heights; generateStructure lays a cobblestone floor at
 * the bottom of that box.
 */
package unnamed;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

public class StructureGenerator extends MapGenBase {
    /** One chunk in this many starts a structure. */
    private final int rarity;
    /** Sets each type's draws apart from the others'. */
    private final long salt;
    private final int minY;
    private final int maxY;
    /** The chunks whose start has been recorded. */
    private final Set<ChunkPos> starts = new HashSet<>();

    protected StructureGenerator(int rarity, long salt, int minY, int maxY) {
        this.rarity = rarity;
        this.salt = salt;
        this.minY = minY;
        this.maxY = maxY;
    }

    private boolean isStart(World world, int chunkX, int chunkZ) {
        return chunkRandom(world, chunkX, chunkZ, this.salt).nextInt(this.rarity) == 0;
    }

    @Override
    public void generate(World world, int chunkX, int chunkZ, ChunkPrimer primer) {
        if (this.isStart(world, chunkX, chunkZ)) {
            this.starts.add(new ChunkPos(chunkX, chunkZ));
        }
    }

    public boolean generateStructure(World world, Random random, ChunkPos chunkPos) {
        boolean placed = false;
        if (this.starts.contains(chunkPos)) {
            for(int x = 0; x < 16; ++x) {
                for(int z = 0; z < 16; ++z) {
                    placed |= world.setBlockState(new BlockPos(chunkPos.x * 16 + x, this.minY, chunkPos.z * 16 + z), Blocks.COBBLESTONE.getDefaultState(), 2);
                }
            }
        }

        return placed;
    }

    public boolean isPositionInStructure(BlockPos pos) {
        return pos.getY() >= this.minY && pos.getY() <= this.maxY && this.starts.contains(new ChunkPos(pos.getX() >> 4, pos.getZ() >> 4));
    }

    /**
     * The centre of the nearest start, searched in growing rings of chunks around pos up to 32
     * chunks away: recorded starts, or with allowUnloaded every chunk that would start one.
     */
    public BlockPos findNearestStructure(World world, BlockPos pos, boolean allowUnloaded) {
        int centreX = pos.getX() >> 4;
        int centreZ = pos.getZ() >> 4;
        for(int ring = 0; ring <= 32; ++ring) {
            BlockPos nearest = null;
            for(int chunkX = centreX - ring; chunkX <= centreX + ring; ++chunkX) {
                for(int chunkZ = centreZ - ring; chunkZ <= centreZ + ring; ++chunkZ) {
                    boolean onRing = Math.max(Math.abs(chunkX - centreX), Math.abs(chunkZ - centreZ)) == ring;
                    if (onRing && (this.starts.contains(new ChunkPos(chunkX, chunkZ)) || allowUnloaded && this.isStart(world, chunkX, chunkZ))) {
                        BlockPos centre = new BlockPos(chunkX * 16 + 8, (this.minY + this.maxY) / 2, chunkZ * 16 + 8);
                        if (nearest == null || distance(centre, pos) < distance(nearest, pos)) {
                            nearest = centre;
                        }
                    }
                }
            }

            if (nearest != null) {
                return nearest;
            }
        }

        return null;
    }

    private static long distance(BlockPos a, BlockPos b) {
        long dx = a.getX() - b.getX();
        long dz = a.getZ() - b.getZ();
        return dx * dx + dz * dz;
    }
}

/*
 * Stand-in for the game's biome: its id, terrain depth and scale, temperature, surface blocks and
 * spawn lists. It lays its top and filler blocks on each column and scatters flowers on grass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Biome {
    private final int id;
    private final float depth;
    private final float scale;
    /** Below 0.15 the biome is cold: snow settles and water freezes. */
    private final float temperature;
    private final BlockState topBlock;
    private final BlockState fillerBlock;
    /** Every biome spawns these monsters, and each adds its own. */
    private final List<SpawnListEntry> monsters = new ArrayList<>(List.of(new SpawnListEntry("zombie", 100, 4, 4), new SpawnListEntry("skeleton", 100, 4, 4)));
    private final List<SpawnListEntry> creatures = new ArrayList<>();

    public Biome(int id, float depth, float scale, float temperature, Block topBlock, Block fillerBlock) {
        this.id = id;
        this.depth = depth;
        this.scale = scale;
        this.temperature = temperature;
        this.topBlock = topBlock.getDefaultState();
        this.fillerBlock = fillerBlock.getDefaultState();
    }

    /** Adds each named entity to the list for type, with weight 10 in groups of 1 to 4. */
    Biome spawns(EnumCreatureType type, String... names) {
        for(String name : names) {
            this.getSpawns(type).add(new SpawnListEntry(name, 10, 1, 4));
        }

        return this;
    }

    public static int getId(Biome biome) {
        return biome.id;
    }

    public float getDepth() {
        return this.depth;
    }

    public float getScale() {
        return this.scale;
    }

    public boolean isCold() {
        return this.temperature < 0.15F;
    }

    public List<SpawnListEntry> getSpawns(EnumCreatureType type) {
        return type == EnumCreatureType.MONSTER ? this.monsters : this.creatures;
    }

    /**
     * Lays the top block on the highest stone of column (x, z) and filler blocks under it; the
     * noise sets how many, none where it is deep below zero.
     */
    public void buildSurface(World world, Random random, ChunkPrimer primer, int x, int z, double noise) {
        int depth = (int)(noise / 3.0D + 3.0D + random.nextDouble() * 0.25D);
        int y = 255;
        while(y > 0 && primer.getBlockState(x & 15, y, z & 15).getBlock() != Blocks.STONE) {
            --y;
        }

        for(int i = 0; i < depth && y - i > 0; ++i) {
            primer.setBlockState(x & 15, y - i, z & 15, i == 0 ? this.topBlock : this.fillerBlock);
        }
    }

    /** Plants a few flowers on grass in the 16×16 area that starts 8 blocks past pos. */
    public void decorate(World world, Random random, BlockPos pos) {
        for(int i = 0; i < 4; ++i) {
            BlockPos top = world.getTopBlock(pos.add(8 + random.nextInt(16), 0, 8 + random.nextInt(16)));
            if (world.getBlockState(top.down()).getBlock() == Blocks.GRASS) {
                world.setBlockState(top, Blocks.FLOWER.getDefaultState(), 2);
            }
        }
    }

    public static class SpawnListEntry {
        public final String entityName;
        public final int weight;
        public final int minGroupCount;
        public final int maxGroupCount;

        public SpawnListEntry(String entityName, int weight, int minGroupCount, int maxGroupCount) {
            this.entityName = entityName;
            this.weight = weight;
            this.minGroupCount = minGroupCount;
            this.maxGroupCount = maxGroupCount;
        }

        @Override
        public String toString() {
            return this.entityName + "*" + this.weight + "[" + this.minGroupCount + "-" + this.maxGroupCount + "]";
        }
    }
}

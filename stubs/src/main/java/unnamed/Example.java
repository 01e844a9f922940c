/*
 * Stand-in for the game that loads this generator, doing its part and no more: it makes a world
 * and the generator, asks for a square of chunks and prints what came back.
 * Args: SEED [PRESET_JSON] [DEFAULT|AMPLIFIED]
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class Example {
    public static void main(String[] args) {
        long seed = Long.parseLong(args[0]);
        String preset = args.length > 1 ? args[1] : null;
        WorldType type = args.length > 2 ? WorldType.valueOf(args[2]) : WorldType.DEFAULT;
        World world = new World(seed, type);
        TerrainChunkGenerator generator = new TerrainChunkGenerator(world, seed, true, preset);

        for(int chunkX = -2; chunkX <= 2; ++chunkX) {
            for(int chunkZ = -2; chunkZ <= 2; ++chunkZ) {
                generator.generateChunk(chunkX, chunkZ);
            }
        }

        // Counting before population means the later census can show only what population added;
        // blocks whose count fell are not reported.
        Map<Block, Integer> before = census(world);
        // Only the inner 3×3 chunks are populated, so each one has generated chunks on every side.
        for(int chunkX = -1; chunkX <= 1; ++chunkX) {
            for(int chunkZ = -1; chunkZ <= 1; ++chunkZ) {
                generator.populate(chunkX, chunkZ);
            }
        }

        StringBuilder added = new StringBuilder("populate added:");
        census(world).forEach((block, count) -> {
            if (count > before.getOrDefault(block, 0)) {
                added.append(" ").append(block).append(" ").append(count - before.getOrDefault(block, 0));
            }
        });
        System.out.println(added);
        System.out.println("Surface of chunks -1..1 (x across, z down), and the height of every fourth column; sea level " + world.getSeaLevel());
        System.out.println("# stone  , grass  d dirt  . sand  ~ water  ! lava  * snow  = ice  & leaves  + flower  c cobblestone");
        for(int z = -16; z < 32; ++z) {
            StringBuilder blocks = new StringBuilder();
            StringBuilder heights = new StringBuilder();
            for(int x = -16; x < 32; ++x) {
                BlockPos top = world.getTopBlock(new BlockPos(x, 0, z));
                blocks.append(symbol(world.getBlockState(top.down()).getBlock()));
                if ((x & 3) == 0) {
                    heights.append(String.format("%4d", top.getY()));
                }
            }

            System.out.println(blocks + " " + heights);
        }

        BlockPos origin = new BlockPos(8, 64, 8);
        BlockPos inside = null;
        for(String name : new String[] {"Stronghold", "Mansion", "Monument", "Village", "Mineshaft", "Temple", "Castle"}) {
            BlockPos found = generator.findNearestFeature(world, name, origin, false);
            boolean there = found != null && generator.isFeatureAt(world, name, found);
            inside = inside == null && there ? found : inside;
            System.out.println(name + ": nearest generated start " + found + ", isFeatureAt there " + there);
        }

        BlockPos outside = new BlockPos(8, 200, 8);
        for(BlockPos pos : inside == null ? new BlockPos[] {outside} : new BlockPos[] {inside, outside}) {
            for(EnumCreatureType creatureType : EnumCreatureType.values()) {
                System.out.println(creatureType + " spawns at " + pos + ": " + generator.getSpawnList(creatureType, pos));
            }
        }

        // Unlike the game, which would not generate a loaded chunk again, this asks for chunk 0, 0
        // a second time to get a chunk for decorateChunk and recreateStructures.
        Chunk chunk = generator.generateChunk(0, 0);
        System.out.println("decorateChunk(0, 0) placed a monument: " + generator.decorateChunk(chunk, 0, 0));
        generator.recreateStructures(chunk, 0, 0);
        System.out.println("recreateStructures(0, 0) done");
    }

    /** How many of each block the generated square holds. */
    private static Map<Block, Integer> census(World world) {
        Map<Block, Integer> counts = new HashMap<>();
        // Blocks -32 to 47 span exactly the generated chunks -2 to 2.
        for(int x = -32; x < 48; ++x) {
            for(int z = -32; z < 48; ++z) {
                for(int y = 0; y < 256; ++y) {
                    counts.merge(world.getBlockState(new BlockPos(x, y, z)).getBlock(), 1, Integer::sum);
                }
            }
        }

        return counts;
    }

    private static char symbol(Block block) {
        String names = "stone grass dirt sand water lava snow_layer ice leaves flower cobblestone";
        int index = java.util.Arrays.asList(names.split(" ")).indexOf(block.toString());
        return index < 0 ? ' ' : "#,d.~!*=&+c".charAt(index);
    }
}

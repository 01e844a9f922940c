/*
 * Turns a world seed into terrain chunks. For each chunk it builds a coarse 5×33×5 grid of density
 * values from several octave noises, smoothed by a 5×5 kernel of biome depth and scale. It then
 * interpolates that grid, block by block, into stone, or fluid below sea level. generateChunk runs
 * the per-chunk sequence: biome lookup, density fill, surface building, cave and ravine carving,
 * then the structure passes, each gated by generateStructures and a GenerationSettings toggle.
 * populate later runs structure placement, water and lava clusters, bushes, biome decoration, snow
 * and ice. One Random and the biome and noise arrays are instance fields that each call reseeds or
 * overwrites.
 */
package unnamed;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

public class TerrainChunkGenerator implements ChunkGenerator {
    /**
     * The single block state written wherever interpolated density is positive, shared by all
     * instances.
     */
    protected static final BlockState stoneState = Blocks.STONE.getDefaultState();
    /**
     * Shared by noise construction, surface building and population, and reseeded per chunk in
     * generateChunk and populate, so every draw shifts the draws after it.
     */
    private final Random random;
    private final OctaveNoise lowerNoise;
    private final OctaveNoise upperNoise;
    private final OctaveNoise mainNoise;
    private final SurfaceNoise surfaceNoise;
    public OctaveNoise depthNoise;
    public OctaveNoise biomeNoise;
    public OctaveNoise detailNoise;
    private final World world;
    private final boolean generateStructures;
    private final WorldType worldType;
    /**
     * Density grid of 5 x-samples × 5 z-samples × 33 y-samples (825). The index is (x * 5 + z) *
     * 33 + y, so y varies fastest.
     */
    private final double[] noiseBlocks;
    /**
     * Weights of the 5×5 biome smoothing kernel, indexed dx + 2 + (dz + 2) * 5, filled once in the
     * constructor.
     */
    private final float[] biomeWeights;
    /**
     * Parsed from the preset string and read by every generation step for sea level, feature
     * toggles, rarities and noise scales.
     */
    private GenerationSettings settings = GenerationSettings.Builder.fromString("").build();
    /**
     * Water by default. The constructor switches it to lava when the preset sets lavaOcean, and
     * fillBlocks places it in empty cells below sea level.
     */
    private BlockState fluidState;

    public TerrainChunkGenerator(World world, long seed, boolean generateStructures, String presets) {
        this.fluidState = Blocks.WATER.getDefaultState();
        this.world = world;
        this.generateStructures = generateStructures;
        this.worldType = world.getWorldInfo().getWorldType();
        this.random = new Random(seed);
        // Every noise object gets the same seeded Random in turn, so their construction order is
        // part of what a given seed produces.
        this.lowerNoise = new OctaveNoise(this.random, 16);
        this.upperNoise = new OctaveNoise(this.random, 16);
        this.mainNoise = new OctaveNoise(this.random, 8);
        this.surfaceNoise = new SurfaceNoise(this.random, 4);
        this.depthNoise = new OctaveNoise(this.random, 10);
        this.biomeNoise = new OctaveNoise(this.random, 16);
        this.detailNoise = new OctaveNoise(this.random, 8);
        // 825 = 5 × 5 × 33 samples, matching the 5×33×5 grid that sampleNoise requests.
        this.noiseBlocks = new double[825];
        this.biomeWeights = new float[25];

        // Weight falls off with distance from the kernel centre: at (0,0) it is 10 / sqrt(0.2) ≈
        // 22.36, and at (2,2) it is 10 / sqrt(8.2) ≈ 3.49.
        for(int x = -2; x <= 2; ++x) {
            for(int z = -2; z <= 2; ++z) {
                float weight = 10.0F / MathHelper.sqrt(x * x + z * z + 0.2F);
                this.biomeWeights[x + 2 + (z + 2) * 5] = weight;
            }
        }

        if (presets != null) {
            this.settings = GenerationSettings.Builder.fromString(presets).build();
            // The fluid choice and the world's sea level both come from the parsed preset, so
            // fillBlocks uses the same sea level the world reports.
            this.fluidState = this.settings.lavaOcean ? Blocks.LAVA.getDefaultState() : Blocks.WATER.getDefaultState();
            world.setSeaLevel(this.settings.seaLevel);
        }

    }

    /**
     * Fills the primer with stone and fluid from the density grid. Each grid cell spans 4×8×4
     * blocks: 4 x-sections × 4 = 16, 32 y-sections × 8 = 256, and 4 z-sections × 4 = 16.
     */
    public void fillBlocks(int chunkX, int chunkZ, ChunkPrimer primer) {
        // Requests a 10×10 coarse biome grid starting 2 cells before the chunk's first sample. The
        // 5×5 kernel in sampleNoise needs 2 extra cells on each side of the 5 sample columns.
        this.biomes = this.world.getBiomeSource().getBiomeBlock(this.biomes, chunkX * 4 - 2, chunkZ * 4 - 2, 10, 10);
        // Must follow the biome request, because sampleNoise reads this.biomes as the 10×10 coarse
        // grid.
        this.sampleNoise(chunkX * 4, 0, chunkZ * 4);

        for(int xSection = 0; xSection < 4; ++xSection) {
            int xBase = xSection * 5;
            int xNext = (xSection + 1) * 5;

            for(int zSection = 0; zSection < 4; ++zSection) {
                // The four corner columns of the current cell, using the (x * 5 + z) * 33 layout.
                // The …01 corners are one z-sample further and the …10 corners one x-sample
                // further.
                int idx00 = (xBase + zSection) * 33;
                int idx01 = (xBase + zSection + 1) * 33;
                int idx10 = (xNext + zSection) * 33;
                int idx11 = (xNext + zSection + 1) * 33;

                for(int ySection = 0; ySection < 32; ++ySection) {
                    double n00 = this.noiseBlocks[idx00 + ySection];
                    double n01 = this.noiseBlocks[idx01 + ySection];
                    double n10 = this.noiseBlocks[idx10 + ySection];
                    double n11 = this.noiseBlocks[idx11 + ySection];
                    // Per-block vertical increment: one eighth of the change to the next y-sample,
                    // since each y-section covers 8 blocks.
                    double dy00 = (this.noiseBlocks[idx00 + ySection + 1] - n00) * 0.125D;
                    double dy01 = (this.noiseBlocks[idx01 + ySection + 1] - n01) * 0.125D;
                    double dy10 = (this.noiseBlocks[idx10 + ySection + 1] - n10) * 0.125D;
                    double dy11 = (this.noiseBlocks[idx11 + ySection + 1] - n11) * 0.125D;

                    for(int yInner = 0; yInner < 8; ++yInner) {
                        double a0 = n00;
                        double b0 = n01;
                        // Per-block x increments along the near and far z edges, one quarter of
                        // the corner difference, since each x-section covers 4 blocks.
                        double dxa = (n10 - n00) * 0.25D;
                        double dxb = (n11 - n01) * 0.25D;

                        for(int xInner = 0; xInner < 4; ++xInner) {
                            double density = a0;
                            // Starts one step back because density is incremented before each use,
                            // so the first z block gets a0 exactly. For a0 = 1 and b0 = -1 the
                            // blocks get 1, 0.5, 0, -0.5. The value b0 itself belongs to the next
                            // cell.
                            double dz = (b0 - a0) * 0.25D;
                            density -= dz;

                            for(int zInner = 0; zInner < 4; ++zInner) {
                                density += dz;
                                // Positive density is solid. Non-positive cells below sea level
                                // get the fluid, and other cells are not written.
                                if (density > 0.0D) {
                                    primer.setBlockState(xSection * 4 + xInner, ySection * 8 + yInner, zSection * 4 + zInner, stoneState);
                                } else if (ySection * 8 + yInner < this.settings.seaLevel) {
                                    primer.setBlockState(xSection * 4 + xInner, ySection * 8 + yInner, zSection * 4 + zInner, this.fluidState);
                                }
                            }

                            a0 += dxa;
                            b0 += dxb;
                        }

                        // Advancing the four corners here moves the next yInner layer up one block
                        // along each vertical edge.
                        n00 += dy00;
                        n01 += dy01;
                        n10 += dy10;
                        n11 += dy11;
                    }
                }
            }
        }

    }

    /**
     * Holds one surface-noise value per column of the 16×16 chunk. It is passed back in and
     * replaced by whatever generateNoise returns.
     */
    private double[] surfaceNoiseBuffer = new double[256];

    /**
     * Hands each column's surface-noise value to the column's biome, which shapes the top layers
     * of the primer. The biome array and the noise buffer are both indexed z + x * 16.
     */
    public void buildSurface(int chunkX, int chunkZ, ChunkPrimer primer, Biome[] biomeArray) {
        this.surfaceNoiseBuffer = surfaceNoise.generateNoise(this.surfaceNoiseBuffer, chunkX * 16, chunkZ * 16, 16, 16, 0.0625D, 0.0625D, 1.0D);

        for(int x = 0; x < 16; ++x) {
            for(int z = 0; z < 16; ++z) {
                Biome biome = biomeArray[z + x * 16];
                biome.buildSurface(this.world, this.random, primer, chunkX * 16 + x, chunkZ * 16 + z, this.surfaceNoiseBuffer[z + x * 16]);
            }
        }
    }

    private final MapGenBase caveGenerator = new CaveGenerator();
    private final StrongholdGenerator strongholdGenerator = new StrongholdGenerator();
    private final VillageGenerator villageGenerator = new VillageGenerator();
    private final MineshaftGenerator mineshaftGenerator = new MineshaftGenerator();
    private final TempleGenerator templeGenerator = new TempleGenerator();
    private final MapGenBase ravineGenerator = new RavineGenerator();
    private final MonumentGenerator monumentGenerator = new MonumentGenerator();
    private final MansionGenerator mansionGenerator = new MansionGenerator(this);
    /**
     * Reused biome buffer. During fillBlocks and sampleNoise it holds the 10×10 coarse grid.
     * generateChunk then replaces it with the 16×16 per-block biomes, and the next fillBlocks
     * overwrites it again.
     */
    private Biome[] biomes;
    /**
     * Noise buffers that are null until the first sampleNoise call. Each is passed to
     * generateNoise and replaced by its return value.
     */
    double[] mainNoiseValues;
    double[] lowerNoiseValues;
    double[] upperNoiseValues;
    double[] biomeNoiseValues;

    @Override
    public Chunk generateChunk(int chunkX, int chunkZ) {
        // The seed depends only on the chunk coordinates, so a given chunk draws the same stream
        // whatever order chunks are generated in. For chunk (1, 0) the seed is 341873128712.
        this.random.setSeed(chunkX * 341873128712L + chunkZ * 132897987541L);
        ChunkPrimer primer = new ChunkPrimer();
        this.fillBlocks(chunkX, chunkZ, primer);
        // Requested after fillBlocks because fillBlocks still needs the coarse grid in this same
        // field. The per-block array is then used by buildSurface and the biome id copy.
        this.biomes = this.world.getBiomeSource().getBiomes(this.biomes, chunkX * 16, chunkZ * 16, 16, 16);
        this.buildSurface(chunkX, chunkZ, primer, this.biomes);
        // Caves and ravines carve the primer before any structure pass runs, and each pass runs
        // only when its settings flag is on.
        if (this.settings.useCaves) {
            this.caveGenerator.generate(this.world, chunkX, chunkZ, primer);
        }

        if (this.settings.useRavines) {
            this.ravineGenerator.generate(this.world, chunkX, chunkZ, primer);
        }

        if (this.generateStructures) {
            if (this.settings.useMineshafts) {
                this.mineshaftGenerator.generate(this.world, chunkX, chunkZ, primer);
            }

            if (this.settings.useVillages) {
                this.villageGenerator.generate(this.world, chunkX, chunkZ, primer);
            }

            if (this.settings.useStrongholds) {
                this.strongholdGenerator.generate(this.world, chunkX, chunkZ, primer);
            }

            if (this.settings.useTemples) {
                this.templeGenerator.generate(this.world, chunkX, chunkZ, primer);
            }

            if (this.settings.useMonuments) {
                this.monumentGenerator.generate(this.world, chunkX, chunkZ, primer);
            }

            if (this.settings.useMansions) {
                this.mansionGenerator.generate(this.world, chunkX, chunkZ, primer);
            }
        }

        Chunk chunk = new Chunk(this.world, primer, chunkX, chunkZ);
        byte[] biomeArray = chunk.getBiomeArray();

        // Copies each per-block biome into the chunk's byte biome array by numeric id, in the same
        // index order.
        for(int k = 0; k < biomeArray.length; ++k) {
            biomeArray[k] = (byte)Biome.getId(this.biomes[k]);
        }

        // Computed last, after every pass has finished changing blocks.
        chunk.generateSkylightMap();
        return chunk;
    }

    /**
     * Fills noiseBlocks for the 5×33×5 sample grid whose first sample is at (x, y, z) in
     * quarter-horizontal grid units. The 2D biome noise gives one value per column, read through
     * columnIdx. The three 3D noises give one value per sample, read through sampleIdx in the same
     * layout as noiseBlocks.
     */
    private void sampleNoise(int x, int y, int z) {
        this.biomeNoiseValues = this.biomeNoise.generateNoise(this.biomeNoiseValues, x, z, 5, 5, this.settings.biomeScaleX, this.settings.biomeScaleY, this.settings.biomeScaleZ);
        float coordinateScale = this.settings.coordinateScale;
        float heightScale = this.settings.heightScale;
        this.mainNoiseValues = this.mainNoise.generateNoise(this.mainNoiseValues, x, y, z, 5, 33, 5, coordinateScale / this.settings.mainNoiseScaleX, heightScale / this.settings.mainNoiseScaleY, coordinateScale / this.settings.mainNoiseScaleZ);
        this.lowerNoiseValues = this.lowerNoise.generateNoise(this.lowerNoiseValues, x, y, z, 5, 33, 5, coordinateScale, heightScale, coordinateScale);
        this.upperNoiseValues = this.upperNoise.generateNoise(this.upperNoiseValues, x, y, z, 5, 33, 5, coordinateScale, heightScale, coordinateScale);
        int sampleIdx = 0;
        int columnIdx = 0;

        for(int bx = 0; bx < 5; ++bx) {
            for(int bz = 0; bz < 5; ++bz) {
                float averageScale = 0.0F;
                float averageDepth = 0.0F;
                float weightSum = 0.0F;
                // The coarse grid starts 2 cells before the first sample, so sample (bx, bz) sits
                // at (bx + 2, bz + 2). Kernel neighbours span indices 0..8, inside the 10×10 grid.
                Biome center = this.biomes[bx + 2 + (bz + 2) * 10];

                for(int dx = -2; dx <= 2; ++dx) {
                    for(int dz = -2; dz <= 2; ++dz) {
                        Biome neighbor = this.biomes[bx + dx + 2 + (bz + dz + 2) * 10];
                        float depth = this.settings.biomeDepthOffset + neighbor.getDepth() * this.settings.biomeDepthWeight;
                        float scale = this.settings.biomeScaleOffset + neighbor.getScale() * this.settings.biomeScaleWeight;
                        // Amplified worlds boost only positive depths: depth 0.2 becomes 1.4 and
                        // scale 0.1 becomes 1.4.
                        if (this.worldType == WorldType.AMPLIFIED && depth > 0.0F) {
                            depth = 1.0F + depth * 2.0F;
                            scale = 1.0F + scale * 4.0F;
                        }

                        // The kernel weight is divided by depth + 2. If the neighbour's raw depth
                        // exceeds the centre's, the weight is halved again.
                        float weight = this.biomeWeights[dx + 2 + (dz + 2) * 5] / (depth + 2.0F);
                        if (neighbor.getDepth() > center.getDepth()) {
                            weight /= 2.0F;
                        }

                        // Weighted sums of scale and depth, both divided by the total weight
                        // below.
                        averageScale += scale * weight;
                        averageDepth += depth * weight;
                        weightSum += weight;
                    }
                }

                averageScale /= weightSum;
                averageDepth /= weightSum;
                // Remaps the averages. A scale average of 0.05 becomes 0.145, and a depth average
                // of 0.125 becomes (0.5 − 1) / 8 = -0.0625.
                averageScale = averageScale * 0.9F + 0.1F;
                averageDepth = (averageDepth * 4.0F - 1.0F) / 8.0F;
                // Negative raw values are folded to positive at 0.3 strength, so after * 3 − 2 the
                // value is at least -2. Negatives end in [-1/2.8, 0) and positives in [0, 0.125].
                // For a raw 4000: 0.5 → -0.5 → -0.25 → about -0.0893. For a raw 8000: 1 → 1 →
                // 0.125.
                double noise = this.biomeNoiseValues[columnIdx] / 8000.0D;
                if (noise < 0.0D) {
                    noise = -noise * 0.3D;
                }

                noise = noise * 3.0D - 2.0D;
                if (noise < 0.0D) {
                    noise /= 2.0D;
                    if (noise < -1.0D) {
                        noise = -1.0D;
                    }

                    noise /= 1.4D;
                    noise /= 2.0D;
                } else {
                    if (noise > 1.0D) {
                        noise = 1.0D;
                    }

                    noise /= 8.0D;
                }

                ++columnIdx;
                double columnDepth = averageDepth;
                double columnScale = averageScale;
                columnDepth += noise * 0.2D;
                columnDepth = columnDepth * this.settings.baseSize / 8.0D;
                // The surface level in y-sample units. With baseSize 8, a depth term of -0.0625
                // and noise 0.125, columnDepth is -0.0375 and top is 7.85, about block 62.8.
                double top = this.settings.baseSize + columnDepth * 4.0D;

                for(int yIdx = 0; yIdx < 33; ++yIdx) {
                    // Below top the falloff is negative, so subtracting it raises density, and the
                    // effect is quadrupled. Above top it lowers density. Dividing by columnScale
                    // makes larger scale averages fall off more gently.
                    double falloff = (yIdx - top) * this.settings.stretchY * 128.0D / 256.0D / columnScale;
                    if (falloff < 0.0D) {
                        falloff *= 4.0D;
                    }

                    double lower = this.lowerNoiseValues[sampleIdx] / this.settings.lowerLimitScale;
                    double upper = this.upperNoiseValues[sampleIdx] / this.settings.upperLimitScale;
                    // Maps main noise in [-10, 10] onto a 0–1 factor that blends between the lower
                    // and upper limit noise.
                    double blend = (this.mainNoiseValues[sampleIdx] / 10.0D + 1.0D) / 2.0D;
                    double density = MathHelper.clampedLerp(lower, upper, blend) - falloff;
                    // For yIdx 30, 31 and 32 the blend factor is 1/3, 2/3 and 1. The top sample is
                    // therefore exactly -10 and never solid.
                    if (yIdx > 29) {
                        double blendTop = (yIdx - 29) / 3.0F;
                        density = density * (1.0D - blendTop) + -10.0D * blendTop;
                    }

                    this.noiseBlocks[sampleIdx] = density;
                    ++sampleIdx;
                }
            }
        }

    }

    @Override
    public void populate(int chunkX, int chunkZ) {
        PopulationState.populating = true;
        int x = chunkX * 16;
        int z = chunkZ * 16;
        BlockPos origin = new BlockPos(x, 0, z);
        Biome biome = this.world.getBiome(origin.add(16, 0, 16));
        this.random.setSeed(this.world.getSeed());
        // Forces each factor odd: 10 becomes 11, and -7 becomes -3 * 2 + 1 = -5.
        long seedX = this.random.nextLong() / 2L * 2L + 1L;
        long seedZ = this.random.nextLong() / 2L * 2L + 1L;
        // Addition binds tighter than XOR, so the world seed is XORed with the whole coordinate
        // sum.
        this.random.setSeed(chunkX * seedX + chunkZ * seedZ ^ this.world.getSeed());
        boolean structureGenerated = false;
        ChunkPos chunkPos = new ChunkPos(chunkX, chunkZ);
        if (this.generateStructures) {
            if (this.settings.useMineshafts) {
                this.mineshaftGenerator.generateStructure(this.world, this.random, chunkPos);
            }

            if (this.settings.useVillages) {
                // Only the village pass sets this flag. When set, it suppresses the water and lava
                // clusters below.
                structureGenerated = this.villageGenerator.generateStructure(this.world, this.random, chunkPos);
            }

            if (this.settings.useStrongholds) {
                this.strongholdGenerator.generateStructure(this.world, this.random, chunkPos);
            }

            if (this.settings.useTemples) {
                this.templeGenerator.generateStructure(this.world, this.random, chunkPos);
            }

            if (this.settings.useMonuments) {
                this.monumentGenerator.generateStructure(this.world, this.random, chunkPos);
            }

            if (this.settings.useMansions) {
                this.mansionGenerator.generateStructure(this.world, this.random, chunkPos);
            }
        }

        int offsetX;
        int offsetY;
        int offsetZ;
        if (biome != Biomes.DESERT && biome != Biomes.ICE_PLAINS && this.settings.waterClusterEnabled && !structureGenerated && this.random.nextInt(this.settings.waterRarity) == 0) {
            // Positions 8..23 on x and z, measured from the chunk origin, centre the feature on
            // the offset decoration area.
            offsetX = this.random.nextInt(16) + 8;
            offsetY = this.random.nextInt(256);
            offsetZ = this.random.nextInt(16) + 8;
            (new ClusterGenerator(Blocks.WATER)).generate(this.world, this.random, origin.add(offsetX, offsetY, offsetZ));
        }

        // The rarity draw happens before lavaEnabled is tested, so the Random advances whether or
        // not lava is enabled.
        if (!structureGenerated && this.random.nextInt(this.settings.lavaRarity / 10) == 0 && this.settings.lavaEnabled) {
            offsetX = this.random.nextInt(16) + 8;
            // The nested bound skews heights low: the inner draw gives a bound of 8..255, and the
            // outer gives 0..bound − 1.
            offsetY = this.random.nextInt(this.random.nextInt(248) + 8);
            offsetZ = this.random.nextInt(16) + 8;
            // Lava above sea level needs a second, rarer 1 in lavaRarity / 8 roll.
            if (offsetY < this.world.getSeaLevel() || this.random.nextInt(this.settings.lavaRarity / 8) == 0) {
                (new ClusterGenerator(Blocks.LAVA)).generate(this.world, this.random, origin.add(offsetX, offsetY, offsetZ));
            }
        }

        if (this.settings.bushesEnabled) {
            for(int k = 0; k < this.settings.bushCount; ++k) {
                offsetX = this.random.nextInt(16) + 8;
                offsetY = this.random.nextInt(256);
                offsetZ = this.random.nextInt(16) + 8;
                (new BushGenerator()).generate(this.world, this.random, origin.add(offsetX, offsetY, offsetZ));
            }
        }

        biome.decorate(this.world, this.random, new BlockPos(x, 0, z));
        SnowPopulator.populate(this.world, biome, x + 8, z + 8, 16, 16, this.random);
        // Moves the origin to the centre-offset area, so the snow and ice loop covers the same
        // 16×16 region that SnowPopulator received.
        origin = origin.add(8, 0, 8);

        for(int xi = 0; xi < 16; ++xi) {
            for(int zi = 0; zi < 16; ++zi) {
                BlockPos top = this.world.getTopBlock(origin.add(xi, 0, zi));
                BlockPos below = top.down();
                // Each column tests the top block for snow and the block below it for freezing.
                if (this.world.canSnowAt(top)) {
                    this.world.setBlockState(top, Blocks.SNOW_LAYER.getDefaultState(), 2);
                }

                if (this.world.canBlockFreeze(below, true)) {
                    this.world.setBlockState(below, Blocks.ICE.getDefaultState(), 2);
                }
            }
        }

        // Cleared only after every population step, so the flag is set for the whole of this call.
        PopulationState.populating = false;
    }

    @Override
    public boolean decorateChunk(Chunk chunk, int chunkX, int chunkZ) {
        boolean placed = false;
        if (this.settings.useMonuments && this.generateStructures && chunk.getInhabitedTime() < 3600L) {
            placed |= this.monumentGenerator.generateStructure(this.world, this.random, new ChunkPos(chunkX, chunkZ));
        }

        return placed;
    }

    @Override
    public List<Biome.SpawnListEntry> getSpawnList(EnumCreatureType creatureType, BlockPos pos) {
        Biome biome = this.world.getBiome(pos);
        if (this.generateStructures) {
            // Monster spawns inside a temple or monument use that structure's list. The monument
            // check also requires the useMonuments setting, and every other case falls back to the
            // biome's list.
            if (creatureType == EnumCreatureType.MONSTER && this.templeGenerator.isInsideStructure(pos)) {
                return this.templeGenerator.getSpawnList();
            }

            if (creatureType == EnumCreatureType.MONSTER && this.settings.useMonuments && this.monumentGenerator.isInsideStructure(this.world, pos)) {
                return this.monumentGenerator.getSpawnList();
            }
        }

        return biome.getSpawns(creatureType);
    }

    @Override
    public boolean isFeatureAt(World world, String structureName, BlockPos pos) {
        // Names are matched exactly and case-sensitively. An unknown name, or disabled structures,
        // yields false.
        if (!this.generateStructures) {
            return false;
        } else if ("Stronghold".equals(structureName) && this.strongholdGenerator != null) {
            return this.strongholdGenerator.isPositionInStructure(pos);
        } else if ("Mansion".equals(structureName) && this.mansionGenerator != null) {
            return this.mansionGenerator.isPositionInStructure(pos);
        } else if ("Monument".equals(structureName) && this.monumentGenerator != null) {
            return this.monumentGenerator.isPositionInStructure(pos);
        } else if ("Village".equals(structureName) && this.villageGenerator != null) {
            return this.villageGenerator.isPositionInStructure(pos);
        } else if ("Mineshaft".equals(structureName) && this.mineshaftGenerator != null) {
            return this.mineshaftGenerator.isPositionInStructure(pos);
        } else {
            return "Temple".equals(structureName) && this.templeGenerator != null && this.templeGenerator.isPositionInStructure(pos);
        }
    }

    @Override
    @Nullable
    public BlockPos findNearestFeature(World world, String structureName, BlockPos pos, boolean allowUnloaded) {
        // Same name dispatch as isFeatureAt. An unknown name, or disabled structures, yields null.
        if (!this.generateStructures) {
            return null;
        } else if ("Stronghold".equals(structureName) && this.strongholdGenerator != null) {
            return this.strongholdGenerator.findNearestStructure(world, pos, allowUnloaded);
        } else if ("Mansion".equals(structureName) && this.mansionGenerator != null) {
            return this.mansionGenerator.findNearestStructure(world, pos, allowUnloaded);
        } else if ("Monument".equals(structureName) && this.monumentGenerator != null) {
            return this.monumentGenerator.findNearestStructure(world, pos, allowUnloaded);
        } else if ("Village".equals(structureName) && this.villageGenerator != null) {
            return this.villageGenerator.findNearestStructure(world, pos, allowUnloaded);
        } else if ("Mineshaft".equals(structureName) && this.mineshaftGenerator != null) {
            return this.mineshaftGenerator.findNearestStructure(world, pos, allowUnloaded);
        } else {
            return "Temple".equals(structureName) && this.templeGenerator != null ? this.templeGenerator.findNearestStructure(world, pos, allowUnloaded) : null;
        }
    }

    @Override
    public void recreateStructures(Chunk chunk, int chunkX, int chunkZ) {
        if (this.generateStructures) {
            if (this.settings.useMineshafts) {
                this.mineshaftGenerator.generate(this.world, chunkX, chunkZ, null);
            }

            if (this.settings.useVillages) {
                this.villageGenerator.generate(this.world, chunkX, chunkZ, null);
            }

            if (this.settings.useStrongholds) {
                this.strongholdGenerator.generate(this.world, chunkX, chunkZ, null);
            }

            if (this.settings.useTemples) {
                this.templeGenerator.generate(this.world, chunkX, chunkZ, null);
            }

            if (this.settings.useMonuments) {
                this.monumentGenerator.generate(this.world, chunkX, chunkZ, null);
            }

            if (this.settings.useMansions) {
                this.mansionGenerator.generate(this.world, chunkX, chunkZ, null);
            }
        }

    }
}

/*
 * Sums several octaves of gradient (Perlin) noise. Each octave draws its permutation table and its
 * coordinate offsets from the Random it is given, in turn, so the order in which a seeded Random
 * builds several of these is part of what that seed produces. Octave o samples the coordinates
 * times 2^-o and adds its value times 2^o, so the sum grows with the number of octaves.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

public class OctaveNoise {
    /** One shuffled table of 0..255 per octave, repeated once so index arithmetic needs no wrap. */
    private final int[][] permutations;
    /** The x, y and z offsets of each octave, added to the scaled coordinates before sampling. */
    private final double[][] offsets;

    public OctaveNoise(Random random, int octaves) {
        this.permutations = new int[octaves][512];
        this.offsets = new double[octaves][3];

        for(int o = 0; o < octaves; ++o) {
            int[] table = this.permutations[o];
            for(int i = 0; i < 3; ++i) {
                this.offsets[o][i] = random.nextDouble() * 256.0D;
            }

            for(int i = 0; i < 256; ++i) {
                table[i] = i;
            }

            for(int i = 0; i < 256; ++i) {
                int j = random.nextInt(256 - i) + i;
                int swap = table[i];
                table[i] = table[j];
                table[j] = swap;
                table[i + 256] = table[i];
            }
        }
    }

    /**
     * Fills xSize × ySize × zSize samples at ((x + i) * xScale, (y + j) * yScale, (z + k) * zScale),
     * stored at (i * zSize + k) * ySize + j so y varies fastest. Reuses values when it is big enough.
     */
    public double[] generateNoise(double[] values, int x, int y, int z, int xSize, int ySize, int zSize, double xScale, double yScale, double zScale) {
        int size = xSize * ySize * zSize;
        if (values == null || values.length < size) {
            values = new double[size];
        } else {
            Arrays.fill(values, 0, size, 0.0D);
        }

        for(int o = 0; o < this.permutations.length; ++o) {
            double frequency = 1.0D / (1 << o);
            double amplitude = 1 << o;
            double[] offset = this.offsets[o];

            for(int i = 0; i < xSize; ++i) {
                for(int k = 0; k < zSize; ++k) {
                    for(int j = 0; j < ySize; ++j) {
                        values[(i * zSize + k) * ySize + j] += amplitude * this.sample(this.permutations[o], (x + i) * xScale * frequency + offset[0], (y + j) * yScale * frequency + offset[1], (z + k) * zScale * frequency + offset[2]);
                    }
                }
            }
        }

        return values;
    }

    /**
     * The same on one layer: xSize × zSize samples at index i * zSize + k, each multiplied by
     * factor.
     */
    public double[] generateNoise(double[] values, int x, int z, int xSize, int zSize, double xScale, double zScale, double factor) {
        values = this.generateNoise(values, x, 0, z, xSize, 1, zSize, xScale, 0.0D, zScale);

        for(int i = 0; i < xSize * zSize; ++i) {
            values[i] *= factor;
        }

        return values;
    }

    /** Improved gradient noise at one point, from one octave's permutation table. */
    private double sample(int[] table, double x, double y, double z) {
        double xFloor = Math.floor(x);
        double yFloor = Math.floor(y);
        double zFloor = Math.floor(z);
        int xi = (int)((long)xFloor & 255L);
        int yi = (int)((long)yFloor & 255L);
        int zi = (int)((long)zFloor & 255L);
        x -= xFloor;
        y -= yFloor;
        z -= zFloor;
        double u = fade(x);
        double v = fade(y);
        double w = fade(z);
        int a = table[xi] + yi;
        int aa = table[a] + zi;
        int ab = table[a + 1] + zi;
        int b = table[xi + 1] + yi;
        int ba = table[b] + zi;
        int bb = table[b + 1] + zi;
        double near = lerp(v, lerp(u, grad(table[aa], x, y, z), grad(table[ba], x - 1.0D, y, z)), lerp(u, grad(table[ab], x, y - 1.0D, z), grad(table[bb], x - 1.0D, y - 1.0D, z)));
        double far = lerp(v, lerp(u, grad(table[aa + 1], x, y, z - 1.0D), grad(table[ba + 1], x - 1.0D, y, z - 1.0D)), lerp(u, grad(table[ab + 1], x, y - 1.0D, z - 1.0D), grad(table[bb + 1], x - 1.0D, y - 1.0D, z - 1.0D)));
        return lerp(w, near, far);
    }

    private static double fade(double t) {
        return t * t * t * (t * (t * 6.0D - 15.0D) + 10.0D);
    }

    private static double lerp(double t, double a, double b) {
        return a + t * (b - a);
    }

    /** The dot product of (x, y, z) with one of twelve edge gradients chosen by the hash. */
    private static double grad(int hash, double x, double y, double z) {
        int h = hash & 15;
        double u = h < 8 ? x : y;
        double v = h < 4 ? y : (h == 12 || h == 14 ? x : z);
        return ((h & 1) == 0 ? u : -u) + ((h & 2) == 0 ? v : -v);
    }
}

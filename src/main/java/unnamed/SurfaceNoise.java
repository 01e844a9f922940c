/*
 * The two-dimensional octave noise that sets how deep each column's surface layers reach. It is
 * OctaveNoise read through the one-layer generateNoise, which indexes a 16×16 chunk z + x * 16.
 */
package unnamed;

import java.util.Random;

public class SurfaceNoise extends OctaveNoise {
    public SurfaceNoise(Random random, int octaves) {
        super(random, octaves);
    }
}

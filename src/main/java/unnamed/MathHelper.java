/*
 * Small numeric helpers used by the density computation.
 */
package unnamed;

public class MathHelper {
    public static float sqrt(float value) {
        return (float)Math.sqrt(value);
    }

    /** lower below slide 0, upper above slide 1, and linear between. */
    public static double clampedLerp(double lower, double upper, double slide) {
        if (slide < 0.0D) {
            return lower;
        } else {
            return slide > 1.0D ? upper : lower + (upper - lower) * slide;
        }
    }
}

/*
 * Float helpers for an approximate cube root and for linear interpolation.
 */
package app.text;

public abstract class FloatMathKt {
    public static final float cbrt(float f) {
        // Bit-level initial estimate, refined by two Newton steps.
        float estimate = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(f) & 0x1ffffffffL) / 3) + 709952852);
        // Each step is Newton's update x - (x - f / x²) / 3 for x³ = f.
        float refined = estimate - (estimate - f / (estimate * estimate)) * 0.33333334f;
        return refined - (refined - f / (refined * refined)) * 0.33333334f;
    }

    public static final float lerp(float start, float stop, float fraction) {
        // A fraction of 0 gives start and 1 gives stop; lerp(10, 20, 0.25) is 12.5.
        return (1 - fraction) * start + fraction * stop;
    }
}

package app.fontscale;

/**
 * Stateless linear-interpolation helpers, reached through the single shared instance.
 */
public final class Lerp {
    public static final Lerp instance = new Lerp();

    private Lerp() {

    }

    /**
     * Maps value from the input range onto the output range, clamped to the output endpoints. For
     * example, mapRange(0, 10, 0, 4, 2) gives 5.
     */
    public float mapRange(float outStart, float outStop, float inStart, float inStop, float value) {
        // get a fraction along the inStart to inStop line
        float inFraction = inverseLerp(inStart, inStop, value);
        // clamp between 0 and 1
        inFraction = Math.max(0, Math.min(1, inFraction));
        return lerp(outStart, outStop, inFraction);
    }

    public float lerp(float start, float stop, float fraction) {
        // fraction 0 returns start and 1 returns stop; values outside that range extrapolate.
        return start + ((stop - start) * fraction);
    }

    public float inverseLerp(float start, float stop, float value) {
        if (start == stop) {
            // don't divide by zero
            return 0;
        }
        // The result is unbounded, so it falls below 0 or above 1 when value lies outside the
        // range.
        return (value - start) / (stop - start);
    }

}

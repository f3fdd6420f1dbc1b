/*
 * Maps values between two units through a piecewise-linear lookup table of paired sample points.
 * spToDp reads from fromSpValues into toDpValues, and dpToSp does the reverse. Both delegate to
 * the shared Companion's interpolate, which uses Lerp within the table. Equality and hashing
 * compare array contents, not identity.
 */
package app.fontscale;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FontScaleConverter implements Converter {
    private final float[] fromSpValues;
    private final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Both arrays must be sorted ascending, since interpolate binary-searches whichever one is
        // the input. They are stored by reference, so later changes the caller makes to them alter
        // this converter.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    public static final Companion INSTANCE = new Companion(null);

    public static final int TABLE_SIZE = 8;

    @Override
    public float dpToSp(float value) {
        return INSTANCE.interpolate(value, toDpValues, fromSpValues);
    }

    @Override
    public float spToDp(float value) {
        return INSTANCE.interpolate(value, fromSpValues, toDpValues);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof FontScaleConverter)) {
            return false;
        }
        FontScaleConverter other = (FontScaleConverter) o;
        return Arrays.equals(fromSpValues, other.fromSpValues) && Arrays.equals(toDpValues, other.toDpValues);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(fromSpValues) * 31 + Arrays.hashCode(toDpValues);
    }

    @Override
    public String toString() {
        return "FontScaleConverter{fromSpValues=" + Arrays.toString(fromSpValues) + ", toDpValues="
                + Arrays.toString(toDpValues) + "}";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        private float interpolate(
            float x,
            float[] inValues,
            float[] outValues
        ) {
            // look up the magnitude and re-apply the sign at the end
            float x_loc = Math.abs(x);
            float sign = Math.signum(x);
            int index = Arrays.binarySearch(inValues, x_loc);
            float res;
            if (index >= 0) {
                res = outValues[index];
            } else {
                // On a miss, binarySearch returns -(insertion point) - 1. Take a table with in
                // {10, 20} and out {15, 30}: x = 12 gives index -2, so i = 1 and i_below = 0, and
                // the lerp below yields 15 + 0.2 × 15 = 18.
                int i = -(index + 1);
                int i_below = i - 1;

                // With the same table, x = 25 gives i = 2 and i_below = 1, so the result is 25 ×
                // 30 / 20 = 37.5. This branch multiplies the signed x, so its sign is already
                // correct and the final sign multiply is skipped.
                if (i_below >= inValues.length - 1) {
                    // beyond the largest table value: scale by the ratio of the last entry
                    float xLast = inValues[inValues.length - 1];
                    float yLast = outValues[inValues.length - 1];
                    if (xLast == 0) {
                        return 0;
                    }
                    return x * (yLast / xLast);
                }

                float xBefore;
                float xAfter;
                float yBefore;
                float yAfter;
                // Below the first entry the segment starts at (0, 0), so x = 5 gives 0 + 0.5 × 15
                // = 7.5.
                if (i_below == -1) {
                    xBefore = 0;
                    xAfter = inValues[0];
                    yBefore = 0;
                    yAfter = outValues[0];
                } else {
                    xBefore = inValues[i_below];
                    xAfter = inValues[i];
                    yBefore = outValues[i_below];
                    yAfter = outValues[i];
                }

                res = Lerp.instance.mapRange(yBefore, yAfter, xBefore, xAfter, x_loc);
            }

            // An input of 0 has signum 0 and so maps to 0, while -12 maps to -18.
            return sign * res;
        }
    }
}

/*
 * Shared framework interpolator instances plus float and int linear-blending helpers.
 */
package app.animation2;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public abstract class Interpolators {
    public static final TimeInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final TimeInterpolator FAST_OUT_SLOW_IN_INTERPOLATOR = new FastOutSlowInInterpolator();
    public static final TimeInterpolator LINEAR_OUT_SLOW_IN_INTERPOLATOR = new LinearOutSlowInInterpolator();
    public static final TimeInterpolator FAST_OUT_LINEAR_IN_INTERPOLATOR = new FastOutLinearInInterpolator();
    public static final TimeInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    public static float lerp(float a, float b, float t) {
        // t = 0 gives a and t = 1 gives b; values of t outside 0..1 extrapolate past the ends.
        return a + (t * (b - a));
    }

    public static float interpolateClamped(float a, float b, float aValue, float bValue, float t) {
        // Returns a at or before aValue and b at or after bValue, and maps t linearly in between.
        // For example, a=0, b=10, aValue=0.2, bValue=0.6, t=0.4 gives (0.4-0.2)/0.4 = 0.5, so the
        // result is 5. When aValue equals bValue, one clamp always applies, so there is no
        // division by zero.
        return t <= aValue ? a : t >= bValue ? b : lerp(a, b, (t - aValue) / (bValue - aValue));
    }

    public static int lerpInt(int a, int b, float t) {
        // The scaled difference is rounded: lerpInt(0, 3, 0.5) = 0 + round(1.5) = 2.
        return a + Math.round(t * (b - a));
    }
}

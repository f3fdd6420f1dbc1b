/*
 * Builds Interpolator objects backed by PathInterpolator, either from the four coordinates of two
 * cubic Bézier control points or from an arbitrary Path; each public create method forwards
 * straight to the nested Api21Impl, which does the construction.
 */
package app.interpolator;

import android.graphics.Path;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public abstract class InterpolatorCompat {
    public static Interpolator create(float controlX1, float controlY1, float controlX2, float controlY2) {
        return Api21Impl.create(controlX1, controlY1, controlX2, controlY2);
    }

    public static Interpolator create(Path path) {
        return Api21Impl.create(path);
    }

    /**
     * PathInterpolator exists from API 21, and the public methods call into here with no version
     * check, so callers must run on API 21 or later.
     */
    abstract static class Api21Impl {
        static Interpolator create(float controlX1, float controlY1, float controlX2, float controlY2) {
            // The curve runs from (0,0) to (1,1), and the four arguments are the two control
            // points between them, for example (0.4, 0, 0.2, 1).
            return new PathInterpolator(controlX1, controlY1, controlX2, controlY2);
        }

        static Interpolator create(Path path) {
            // The path must start at (0,0), end at (1,1) and give one y for each x; otherwise
            // PathInterpolator throws IllegalArgumentException.
            return new PathInterpolator(path);
        }
    }
}

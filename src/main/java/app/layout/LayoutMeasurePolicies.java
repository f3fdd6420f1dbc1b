/*
 * Default intrinsic measurements for a LayoutModifier: each method hands the modifier, scope,
 * measurable and the fixed opposite dimension to the matching MeasuringIntrinsics calculation.
 * Width queries take a height and height queries take a width; for example minIntrinsicWidth(m, s,
 * child, 200) asks for the minimum width at height 200.
 */
package app.layout;

public abstract class LayoutMeasurePolicies {
    public static int maxIntrinsicWidth(LayoutModifier modifier, IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
        return MeasuringIntrinsics.INSTANCE.maxWidth(modifier, scope, measurable, height);
    }

    public static int minIntrinsicWidth(LayoutModifier modifier, IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
        return MeasuringIntrinsics.INSTANCE.minWidth(modifier, scope, measurable, height);
    }

    public static int maxIntrinsicHeight(LayoutModifier modifier, IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
        return MeasuringIntrinsics.INSTANCE.maxHeight(modifier, scope, measurable, width);
    }

    public static int minIntrinsicHeight(LayoutModifier modifier, IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
        return MeasuringIntrinsics.INSTANCE.minHeight(modifier, scope, measurable, width);
    }
}

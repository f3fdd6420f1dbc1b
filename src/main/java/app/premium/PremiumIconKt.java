/*
 * Builds a 24 by 24 Compose ImageVector from six filled black paths. Each path gets the same style
 * values and is added in turn to one builder, which is then built into the returned vector. The
 * shapes are mirror images about the vertical line x = 12. Three fill a top band from y 2.851 to
 * 7.572, and three fill a lower part from y 9.195 down to about 21.7.
 */
package app.premium;

import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;

public abstract class PremiumIconKt {
    /**
     * Creates a fresh builder and vector on each call and keeps no cached instance.
     */
    public static final ImageVector createPremiumIcon() {
        // Size and viewport are both 24, so one path unit equals one dp.
        ImageVector.Builder builder = new ImageVector.Builder("PremiumIcon", androidx.compose.ui.unit.Dp.constructor-impl(24), androidx.compose.ui.unit.Dp.constructor-impl(24), 24.0f, 24.0f, 0L, 0, false, 224, null);
        int fill = VectorKt.getDefaultFillType();
        Color.Companion colorCompanion = Color.Companion;
        // Each path gets its own black brush and style values, read fresh before its path is
        // built.
        SolidColor fillAlpha = new SolidColor(colorCompanion.getBlack-0d7_KjU(), null);
        StrokeCap.Companion strokeCapCompanion = StrokeCap.Companion;
        int cap = strokeCapCompanion.getButt-KaPHkGw();
        StrokeJoin.Companion strokeJoinCompanion = StrokeJoin.Companion;
        int join = strokeJoinCompanion.getBevel-LxFBmk8();
        PathBuilder pathBuilder = new PathBuilder();
        // Left slice of the top band: a quadrilateral from the outer edge at y 7.572 up to the top
        // edge at y 2.851.
        pathBuilder.moveTo(1.377f, 7.572f);
        pathBuilder.lineTo(4.943f, 7.572f);
        pathBuilder.lineTo(8.238f, 2.851f);
        pathBuilder.lineTo(6.59f, 2.851f);
        pathBuilder.lineTo(1.377f, 7.572f);
        pathBuilder.close();
        // Adds the path with the black fill at full opacity and no stroke brush.
        ImageVector.Builder.addPath-oIyEayM$default(builder, pathBuilder.getNodes(), fill, "", fillAlpha, 1.0f, null, 1.0f, 1.0f, cap, join, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int fill2 = VectorKt.getDefaultFillType();
        SolidColor fillAlpha2 = new SolidColor(colorCompanion.getBlack-0d7_KjU(), null);
        int cap2 = strokeCapCompanion.getButt-KaPHkGw();
        int join2 = strokeJoinCompanion.getBevel-LxFBmk8();
        PathBuilder pathBuilder2 = new PathBuilder();
        // Middle slice of the top band: a trapezoid 9.64 wide at y 7.572 (7.18 to 16.82),
        // narrowing to 4.622 wide at y 2.851.
        pathBuilder2.moveTo(16.82f, 7.572f);
        pathBuilder2.lineTo(14.311f, 2.851f);
        pathBuilder2.lineTo(9.689f, 2.851f);
        pathBuilder2.lineTo(7.18f, 7.572f);
        pathBuilder2.lineTo(16.82f, 7.572f);
        pathBuilder2.close();
        ImageVector.Builder.addPath-oIyEayM$default(builder, pathBuilder2.getNodes(), fill2, "", fillAlpha2, 1.0f, null, 1.0f, 1.0f, cap2, join2, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int fill3 = VectorKt.getDefaultFillType();
        SolidColor fillAlpha3 = new SolidColor(colorCompanion.getBlack-0d7_KjU(), null);
        int cap3 = strokeCapCompanion.getButt-KaPHkGw();
        int join3 = strokeJoinCompanion.getBevel-LxFBmk8();
        PathBuilder pathBuilder3 = new PathBuilder();
        // Centre triangle of the lower part. Its base at y 9.195 matches the middle slice's width,
        // and its point is at (12, 21.687).
        pathBuilder3.moveTo(12.0f, 21.687f);
        pathBuilder3.lineTo(7.18f, 9.195f);
        pathBuilder3.lineTo(16.82f, 9.195f);
        pathBuilder3.lineTo(12.0f, 21.687f);
        pathBuilder3.close();
        ImageVector.Builder.addPath-oIyEayM$default(builder, pathBuilder3.getNodes(), fill3, "", fillAlpha3, 1.0f, null, 1.0f, 1.0f, cap3, join3, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int fill4 = VectorKt.getDefaultFillType();
        SolidColor fillAlpha4 = new SolidColor(colorCompanion.getBlack-0d7_KjU(), null);
        int cap4 = strokeCapCompanion.getButt-KaPHkGw();
        int join4 = strokeJoinCompanion.getBevel-LxFBmk8();
        PathBuilder pathBuilder4 = new PathBuilder();
        // Left triangle of the lower part, running from the outer base at y 9.195 down to a point
        // near the centre at (11.238, 21.638).
        pathBuilder4.moveTo(4.918f, 9.195f);
        pathBuilder4.lineTo(1.377f, 9.195f);
        pathBuilder4.lineTo(11.238f, 21.638f);
        pathBuilder4.lineTo(4.918f, 9.195f);
        pathBuilder4.close();
        ImageVector.Builder.addPath-oIyEayM$default(builder, pathBuilder4.getNodes(), fill4, "", fillAlpha4, 1.0f, null, 1.0f, 1.0f, cap4, join4, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int fill5 = VectorKt.getDefaultFillType();
        SolidColor fillAlpha5 = new SolidColor(colorCompanion.getBlack-0d7_KjU(), null);
        int cap5 = strokeCapCompanion.getButt-KaPHkGw();
        int join5 = strokeJoinCompanion.getBevel-LxFBmk8();
        PathBuilder pathBuilder5 = new PathBuilder();
        // Mirror of the left lower triangle: each x is 24 minus the matching left x, e.g. 24 −
        // 4.918 = 19.082.
        pathBuilder5.moveTo(19.082f, 9.195f);
        pathBuilder5.lineTo(22.623f, 9.195f);
        pathBuilder5.lineTo(12.762f, 21.638f);
        pathBuilder5.lineTo(19.082f, 9.195f);
        pathBuilder5.close();
        ImageVector.Builder.addPath-oIyEayM$default(builder, pathBuilder5.getNodes(), fill5, "", fillAlpha5, 1.0f, null, 1.0f, 1.0f, cap5, join5, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int fill6 = VectorKt.getDefaultFillType();
        SolidColor fillAlpha6 = new SolidColor(colorCompanion.getBlack-0d7_KjU(), null);
        int cap6 = strokeCapCompanion.getButt-KaPHkGw();
        int join6 = strokeJoinCompanion.getBevel-LxFBmk8();
        PathBuilder pathBuilder6 = new PathBuilder();
        // Mirror of the first top slice, e.g. 24 − 8.238 = 15.762. The 1.623-unit gap between y
        // 7.572 and y 9.195 stays unfilled across the whole width.
        pathBuilder6.moveTo(22.623f, 7.572f);
        pathBuilder6.lineTo(19.057f, 7.572f);
        pathBuilder6.lineTo(15.762f, 2.851f);
        pathBuilder6.lineTo(17.41f, 2.851f);
        pathBuilder6.lineTo(22.623f, 7.572f);
        pathBuilder6.close();
        ImageVector.Builder.addPath-oIyEayM$default(builder, pathBuilder6.getNodes(), fill6, "", fillAlpha6, 1.0f, null, 1.0f, 1.0f, cap6, join6, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        // Paths are drawn in the order they were added, so later ones paint over earlier ones
        // where they overlap.
        return builder.build();
    }
}

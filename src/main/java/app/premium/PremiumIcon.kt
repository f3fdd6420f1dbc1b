package app.premium

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Written from the decompiled PremiumIconKt.java (kept out of the build: Java cannot call the
// mangled Compose builder members it uses).

/**
 * Builds the premium icon (a diamond) as a 24x24 vector; all path coordinates are in that 0..24
 * viewport, six closed shapes with the same black fill.
 */
fun createPremiumIcon(): ImageVector {
    // Each array holds x,y pairs. The first pair starts the shape, and each later pair draws a
    // line to it. The last pair repeats the first, e.g. 5 pairs give one move and four lines.
    val shapes = listOf(
        floatArrayOf(1.377f, 7.572f, 4.943f, 7.572f, 8.238f, 2.851f, 6.59f, 2.851f, 1.377f, 7.572f),
        floatArrayOf(16.82f, 7.572f, 14.311f, 2.851f, 9.689f, 2.851f, 7.18f, 7.572f, 16.82f, 7.572f),
        floatArrayOf(12.0f, 21.687f, 7.18f, 9.195f, 16.82f, 9.195f, 12.0f, 21.687f),
        floatArrayOf(4.918f, 9.195f, 1.377f, 9.195f, 11.238f, 21.638f, 4.918f, 9.195f),
        floatArrayOf(19.082f, 9.195f, 22.623f, 9.195f, 12.762f, 21.638f, 19.082f, 9.195f),
        floatArrayOf(22.623f, 7.572f, 19.057f, 7.572f, 15.762f, 2.851f, 17.41f, 2.851f, 22.623f, 7.572f),
    )
    // The viewport matches the 24dp size, so one path unit is one dp.
    val builder = ImageVector.Builder("PremiumIcon", 24.dp, 24.dp, 24.0f, 24.0f)
    for (points in shapes) {
        builder.path(fill = SolidColor(Color.Black)) {
            moveTo(points[0], points[1])
            // i steps over even indexes, so each array needs an even length or points[i + 1] is
            // out of bounds.
            for (i in 2 until points.size step 2) lineTo(points[i], points[i + 1])
            close()
        }
    }
    return builder.build()
}

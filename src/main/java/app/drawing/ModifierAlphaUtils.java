package app.drawing;

import androidx.compose.ui.Modifier;

public abstract class ModifierAlphaUtils {
    // Wraps the modifier in a graphics layer that only changes alpha; the mask keeps defaults for every other parameter.
    public static final Modifier withAlpha(Modifier modifier, float alpha) {
        // An alpha of exactly 1 returns the same modifier, so no graphics layer is added.
        if (alpha == 1.0f) {
            return modifier;
        }
        return androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer-Ap8cVGQ$default(modifier, 0.0f, 0.0f, alpha, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, true, null, 0L, 0L, 0, 126971, null);
    }
}

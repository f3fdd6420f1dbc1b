/*
 * Text span that copies a DrawStyle onto the TextPaint each time the paint's draw state is
 * updated, choosing fill or stroke settings.
 */
package text.style;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import graphics.drawscope.DrawStyle;
import graphics.drawscope.Fill;
import graphics.drawscope.Stroke;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies a fill or stroke draw style to the text paint.
 */

public final class StrokeSpan extends CharacterStyle implements UpdateAppearance {
    private final DrawStyle style;

    public StrokeSpan(DrawStyle style) {
        this.style = style;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // A null paint is ignored, and a style that is neither Fill nor a Stroke leaves the paint
        // unchanged.
        if(textPaint != null) {
            if(Intrinsics.areEqual(this.style, Fill.INSTANCE)) {
                textPaint.setStyle(Paint.Style.FILL);
            } else if(this.style instanceof Stroke) {
                // A stroke sets width, miter limit, join and cap, converting join and cap through
                // StrokeEnums.
                textPaint.setStyle(Paint.Style.STROKE);
                textPaint.setStrokeWidth(((Stroke)this.style).getWidth());
                textPaint.setStrokeMiter(((Stroke)this.style).getMiter());
                textPaint.setStrokeJoin(StrokeEnums.toJoin(((Stroke)this.style).getJoin()));
                textPaint.setStrokeCap(StrokeEnums.toCap(((Stroke)this.style).getCap()));
                ((Stroke)this.style).getPathEffect();
                textPaint.setPathEffect(null);
            }
        }
    }
}

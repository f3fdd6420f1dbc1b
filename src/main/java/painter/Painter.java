/*
 * Base class for things drawn into a DrawScope at a requested size. draw records the alpha, color
 * filter and layout direction, first offering each change to the subclass hook. When the subclass
 * declines alpha or a filter, the value goes on a lazily created Paint, and useLayer makes drawing
 * go through a saveLayer with that Paint. draw then insets the transform so the drawing area
 * matches the requested size, calls onDraw, and undoes the inset.
 */
package painter;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.RectKt;
import androidx.compose.ui.geometry.Size;

import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.ColorFilter;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public abstract class Painter {
    private ColorFilter colorFilter;
    /**
     * Created on first need by ensurePaint, then reused by both setters and by the layer draw.
     */
    private Paint paint;
    private float alpha = 1.0F;
    private LayoutDirection layoutDirection = LayoutDirection.Ltr;
    private final Function1 drawBlock;
    /**
     * Written by both setAlpha and setColorFilter; the last one to take the non-hook path decides
     * whether draw uses a layer.
     */
    private boolean useLayer;

    /**
     * Builds drawBlock, a one-argument function that calls onDraw with the DrawScope it receives
     * and returns Unit.
     */
    public Painter() {
        // Draw block that forwards to onDraw
        final class DrawBlock extends Lambda implements Function1 {
            DrawBlock() {
                super(1);
            }

            public final void invoke(DrawScope drawScope) {
                Painter.this.onDraw(drawScope);
            }

            @Override
            public Object invoke(Object drawScope) {
                invoke((DrawScope) drawScope);
                return Unit.INSTANCE;
            }
        }
        drawBlock = new DrawBlock();
    }

    private final void setAlpha(float alphaValue) {
        // An unchanged value returns early, so neither the hook nor the Paint is touched again.
        if (alpha == alphaValue) {
            return;
        }
        if (!onApplyAlpha(alphaValue)) {
            // Full opacity needs no layer; an existing Paint gets its alpha reset, but no Paint is
            // created just for that.
            if (alphaValue == 1.0F) {
                Paint paint = this.paint;
                if (paint != null) {
                    paint.setAlpha(alphaValue);
                }
                useLayer = false;
            } else {
                ensurePaint().setAlpha(alphaValue);
                useLayer = true;
            }
        }
        // Stored even when the hook handled it, so the early-return check on the next call
        // compares against the latest value.
        alpha = alphaValue;
    }

    private final void setColorFilter(ColorFilter value) {
        // Two nulls compare equal, so a repeated null filter does nothing; a null filter clears
        // any Paint filter and drops the layer, a non-null one forces the layer.
        if (!Intrinsics.areEqual(colorFilter, value)) {
            if (!onApplyColorFilter(value)) {
                if (value == null) {
                    Paint paint = this.paint;
                    if (paint != null) {
                        paint.setColorFilter(null);
                    }
                    useLayer = false;
                } else {
                    ensurePaint().setColorFilter(value);
                    useLayer = true;
                }
            }
            colorFilter = value;
        }
    }

    private final void setLayoutDirection(LayoutDirection value) {
        if (layoutDirection != value) {
            // The hook's return value is ignored, and the new direction is stored either way.
            onLayoutDirectionChanged(value);
            layoutDirection = value;
        }
    }

    private final Paint ensurePaint() {
        Paint paint = this.paint;
        if (paint == null) {
            paint = AndroidPaint_androidKt.Paint();
            this.paint = paint;
        }
        return paint;
    }

    public abstract long getIntrinsicSize();

    protected abstract void onDraw(DrawScope drawScope);

    protected abstract boolean onApplyAlpha(float alpha);

    protected abstract boolean onApplyColorFilter(ColorFilter colorFilter);

    protected boolean onLayoutDirectionChanged(LayoutDirection layoutDirection) {
        return false;
    }

    public final void draw(DrawScope drawScope, long size, float alpha, ColorFilter colorFilter) {
        setAlpha(alpha);
        setColorFilter(colorFilter);
        setLayoutDirection(drawScope.getLayoutDirection());
        // size packs two floats as raw bits, width high and height low; left and top hold how much
        // to trim from the right and the bottom, so a 200x100 scope with size 150x80 gives 50 and
        // 20.
        float drawWidth = Float.intBitsToFloat((int) (drawScope.getSize-NH-jbRc() >> 32));
        int x = (int) (size >> 32);
        float left = drawWidth - Float.intBitsToFloat(x);
        float drawHeight = Float.intBitsToFloat((int) (drawScope.getSize-NH-jbRc() & 0xffffffffL));
        int y = (int) (size & 0xffffffffL);
        float top = drawHeight - Float.intBitsToFloat(y);

        // Shrink the drawing area to the requested size, undone when drawing ends
        drawScope.getDrawContext().getTransform().inset(0.0F, 0.0F, left, top);
        try {
            // Zero or negative alpha, width or height draws nothing, though the finally block
            // still undoes the inset.
            if (alpha > 0.0F) {
                if (Float.intBitsToFloat(x) > 0.0F && Float.intBitsToFloat(y) > 0.0F) {
                    if (this.useLayer) {
                        long offset = Offset.Companion.getZero-F1C5BW0();
                        float width = Float.intBitsToFloat(x);
                        float height = Float.intBitsToFloat(y);
                        long widthBits = Float.floatToRawIntBits(width);
                        // Layer bounds run from the origin to the requested width and height,
                        // matching the inset area.
                        androidx.compose.ui.geometry.Rect layerBounds = RectKt.Rect-tz77jQw(offset, Size.constructor-impl(Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32));
                        Canvas canvas = drawScope.getDrawContext().getCanvas();
                        Paint paint = this.ensurePaint();

                        try {
                            canvas.saveLayer(layerBounds, paint);
                            this.onDraw(drawScope);
                        } finally {
                            // Runs even when onDraw throws, pairing with the earlier saveLayer call.
                            canvas.restore();
                        }
                    } else {
                        onDraw(drawScope);
                    }
                }
            }
        } finally {
            // Negated amounts reverse the inset; doing it in finally restores the transform even
            // if onDraw throws.
            drawScope.getDrawContext().getTransform().inset(-0.0F, -0.0F, -left, -top);
        }
    }


}

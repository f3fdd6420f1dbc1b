package painter;

import a1.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.geometry.e_2;
import app.geometry.h_2;
import app.geometry.k_2;

import n0.S_2;
import n0.j0_2;
import n0.k1_2;
import n0.s0_2;

import p0.g_2;

public abstract class Painter {
    private s0_2 colorFilter;
    private k1_2 paint;
    private float alpha = 1.0F;
    private v_2 layoutDirection = v_2.Ltr;
    private final Function1 drawBlock;
    /**
     * True when alpha or a color filter sits on the paint instead of being applied by the
     * subclass, so drawing must go through a layer.
     */
    private boolean useLayer;

    public Painter() {
        // Draw block that forwards to onDraw
        final class DrawBlock extends Lambda implements Function1 {
            DrawBlock() {
                super(1);
            }

            public final void invoke(g_2 drawScope) {
                Painter.this.onDraw(drawScope);
            }

            @Override
            public Object invoke(Object drawScope) {
                invoke((g_2) drawScope);
                return Unit.INSTANCE;
            }
        }
        drawBlock = new DrawBlock();
    }

    /**
     * The subclass gets the first chance at alpha. Only when onApplyAlpha returns false does the
     * value move onto the paint, needing a layer unless it is 1.
     */
    private final void setAlpha(float alphaValue) {
        if (alpha == alphaValue) {
            return;
        }
        if (!onApplyAlpha(alphaValue)) {
            if (alphaValue == 1.0F) {
                k1_2 paint = this.paint;
                if (paint != null) {
                    // Resets an existing paint rather than creating one just to hold full opacity.
                    paint.b(alphaValue);
                }
                useLayer = false;
            } else {
                ensurePaint().b(alphaValue);
                useLayer = true;
            }
        }
        alpha = alphaValue;
    }

    /**
     * Same scheme as setAlpha: null clears the filter and the layer flag, and any other filter
     * needs the paint and a layer.
     */
    private final void setColorFilter(s0_2 value) {
        if (!Intrinsics.areEqual(colorFilter, value)) {
            if (!onApplyColorFilter(value)) {
                if (value == null) {
                    k1_2 paint = this.paint;
                    if (paint != null) {
                        paint.w(null);
                    }
                    useLayer = false;
                } else {
                    ensurePaint().w(value);
                    useLayer = true;
                }
            }
            colorFilter = value;
        }
    }

    private final void setLayoutDirection(v_2 value) {
        if (layoutDirection != value) {
            // The subclass hears the new direction before the field changes; its return value is
            // ignored.
            onLayoutDirectionChanged(value);
            layoutDirection = value;
        }
    }

    /**
     * The paint is created lazily, only once a layer or non-default alpha or filter needs it.
     */
    private final k1_2 ensurePaint() {
        k1_2 paint = this.paint;
        if (paint == null) {
            paint = S_2.a();
            this.paint = paint;
        }
        return paint;
    }

    public abstract long getIntrinsicSize();

    protected abstract void onDraw(g_2 drawScope);

    protected abstract boolean onApplyAlpha(float alpha);

    protected abstract boolean onApplyColorFilter(s0_2 colorFilter);

    protected boolean onLayoutDirectionChanged(v_2 layoutDirection) {
        return false;
    }

    /**
     * State is applied before any size check, so it is kept even when nothing gets drawn. Drawing
     * is skipped when alpha, width or height is not positive.
     */
    public final void draw(g_2 drawScope, long size, float alpha, s0_2 colorFilter) {
        setAlpha(alpha);
        setColorFilter(colorFilter);
        setLayoutDirection(drawScope.getLayoutDirection());
        // Sizes pack two floats, with width bits in the high 32 and height bits in the low 32.
        float drawWidth = Float.intBitsToFloat((int) (drawScope.a() >> 32));
        int x = (int) (size >> 32);
        // Space left over beyond size: an area 100 wide drawn at size 60 gives 40.
        float left = drawWidth - Float.intBitsToFloat(x);
        float drawHeight = Float.intBitsToFloat((int) (drawScope.a() & 0xffffffffL));
        int y = (int) (size & 0xffffffffL);
        float top = drawHeight - Float.intBitsToFloat(y);

        // Shrink the drawing area to the requested size, undone when drawing ends
        drawScope.Y0().b().f(0.0F, 0.0F, left, top);
        try {
            if (alpha > 0.0F) {
                if (Float.intBitsToFloat(x) > 0.0F && Float.intBitsToFloat(y) > 0.0F) {
                    if (this.useLayer) {
                        long offset = e_2.b.c();
                        float width = Float.intBitsToFloat(x);
                        float height = Float.intBitsToFloat(y);
                        long widthBits = Float.floatToRawIntBits(width);
                        // Packs the bounds the same way, with width high and height low.
                        m0.g_2 layerBounds = h_2.a(offset, k_2.d(Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32));
                        j0_2 canvas = drawScope.Y0().f();
                        k1_2 paint = this.ensurePaint();

                        try {
                            canvas.q(layerBounds, paint);
                            this.onDraw(drawScope);
                        } finally {
                            // Runs even when onDraw throws, pairing with the earlier q call.
                            canvas.g();
                        }
                    } else {
                        onDraw(drawScope);
                    }
                }
            }
        } finally {
            // Repeats the earlier call with negated amounts; finally ensures it runs even if
            // drawing throws.
            drawScope.Y0().b().f(-0.0F, -0.0F, -left, -top);
        }
    }


}

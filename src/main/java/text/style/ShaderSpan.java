/*
 * Text span that draws characters with a shader from a ShaderBrush, sized by a value set from
 * outside. The size lives in a mutable snapshot state and the shader in a derived state whose
 * calculation reads that size, so updateDrawState applies the alpha and then whatever shader the
 * current size yields.
 */
package text.style;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import runtime.MutableState;
import runtime.SnapshotState;
import runtime.State;

import text.platform.PaintUtils;

import app.geometry.Size;

import graphics.ShaderBrush;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * A CharacterStyle that wraps a ShaderBrush.
 */

public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {
    private final float alpha;
    private final ShaderBrush brush;
    private final State shaderState;
    private final MutableState sizeState;

    public ShaderSpan(ShaderBrush brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        // Starts unspecified, so no shader is produced until setSize stores a real, non-empty
        // size.
        this.sizeState = SnapshotState.mutableState(Size.box(Size.companion.getUnspecified()), null, 2, null);
        this.shaderState = SnapshotState.derivedState(new ShaderProvider());
    }

    public final ShaderBrush getBrush() {
        return this.brush;
    }

    public final long getSize() {
        return ((Size)this.sizeState.getValue()).unbox();
    }

    public final void setSize(long value) {
        this.sizeState.setValue(Size.box(value));
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        PaintUtils.applyAlpha(textPaint, this.alpha);
        // The shader set here is null while the size is still unspecified or empty.
        textPaint.setShader(((Shader)this.shaderState.getValue()));
    }

    final class ShaderProvider extends Lambda implements Function0 {
        ShaderProvider() {
            super(0);
        }

        @Override
        public final Shader invoke() {
            // No shader for the sentinel size value or an empty size
            return ShaderSpan.this.getSize() == 9205357640488583168L || Size.isEmpty(ShaderSpan.this.getSize()) ? null : ShaderSpan.this.getBrush().createShader(ShaderSpan.this.getSize());
        }
    }
}

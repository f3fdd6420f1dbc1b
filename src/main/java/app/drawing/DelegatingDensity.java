/*
 * Implements Density by forwarding density and font scale to a swappable ContentSizeScope, and
 * forwards every unit conversion to the Density or FontScaling default implementations, so results
 * follow whichever scope was set last. The scope starts as the unspecified placeholder, which
 * reports density 1, font scale 1, left-to-right direction and an unspecified size. The class also
 * holds a draw scope, a callback and a LayoutBlockHolder cache, each set by callers; createCache
 * swaps in a new holder for a given block.
 */
package app.drawing;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.FontScaling;

import kotlin.jvm.functions.Function1;

public final class DelegatingDensity implements androidx.compose.ui.unit.Density {
    private androidx.compose.ui.graphics.drawscope.ContentDrawScope drawScope;

    private kotlin.jvm.functions.Function0 callback;
    /**
     * Starts as the shared placeholder instance, so reads before setScope see density 1, font
     * scale 1 and Ltr; setting null makes later size, density and direction reads throw
     * NullPointerException.
     */
    private ContentSizeScope scope = UnspecifiedContentSize.INSTANCE;
    private LayoutBlockHolder cache;


    public final void setCache(LayoutBlockHolder cache) {
        this.cache = cache;
    }

    public final void setCallback(kotlin.jvm.functions.Function0 callback) {
        this.callback = callback;
    }

    @Override
    public float toDp-u2uoSUM(int i1) {
        return androidx.compose.ui.unit.Density.DefaultImpls.toDp-u2uoSUM(this, i1);
    }

    @Override
    public long toSp-0xMU5do(float f) {
        return FontScaling.DefaultImpls.toSp-0xMU5do(this, f);
    }

    @Override
    public float toDp-u2uoSUM(float f) {
        return androidx.compose.ui.unit.Density.DefaultImpls.toDp-u2uoSUM(this, f);
    }

    @Override
    public float toDp-GaN1DYA(long l) {
        return FontScaling.DefaultImpls.toDp-GaN1DYA(this, l);
    }

    /**
     * Read from the current scope on each call rather than cached, so a setScope call changes
     * every later conversion result.
     */
    @Override
    public float getFontScale() {
        return scope.getDensity().getFontScale();
    }

    @Override
    public float toPx-0680j_4(float f) {
        return androidx.compose.ui.unit.Density.DefaultImpls.toPx-0680j_4(this, f);
    }

    @Override
    public long toSp-kPz2Gy4(float f) {
        return androidx.compose.ui.unit.Density.DefaultImpls.toSp-kPz2Gy4(this, f);
    }

    @Override
    public int roundToPx--R2X_6o(long l) {
        return androidx.compose.ui.unit.Density.DefaultImpls.roundToPx--R2X_6o(this, l);
    }

    /**
     * Size comes straight from the scope, so it is unspecified until a real scope is set.
     */
    public final long getSize() {
        return scope.getSize();
    }

    @Override
    public long toSize-XkaWNTQ(long l) {
        return androidx.compose.ui.unit.Density.DefaultImpls.toSize-XkaWNTQ(this, l);
    }

    @Override
    public float getDensity() {
        return scope.getDensity().getDensity();
    }

    public final LayoutDirection getLayoutDirection() {
        return scope.getLayoutDirection();
    }

    public final LayoutBlockHolder getCache() {
        return cache;
    }

    @Override
    public int roundToPx-0680j_4(float f) {
        return androidx.compose.ui.unit.Density.DefaultImpls.roundToPx-0680j_4(this, f);
    }

    /**
     * Drops any previous holder; the assignment expression yields the newly stored holder, which
     * is also returned to the caller.
     */
    public final LayoutBlockHolder createCache(Function1 block) {
        return cache = new LayoutBlockHolder(block);
    }

    @Override
    public float toPx--R2X_6o(long l) {
        return androidx.compose.ui.unit.Density.DefaultImpls.toPx--R2X_6o(this, l);
    }

    public final void setScope(ContentSizeScope scope) {
        this.scope = scope;
    }

    public final void setDrawScope(androidx.compose.ui.graphics.drawscope.ContentDrawScope drawScope) {
        this.drawScope = drawScope;
    }
}

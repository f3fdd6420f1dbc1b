package app.drawing;

import a1.LayoutDirection;
import a1.m_2;

import kotlin.jvm.functions.Function1;

/**
 * Density whose values are read from the current scope on every call. Until setScope is called,
 * that scope is UnspecifiedContentSize.
 */
public final class DelegatingDensity implements a1.e_2 {
    private p0.c_2 drawScope;

    private kotlin.jvm.functions.Function0 callback;
    private ContentSizeScope scope = UnspecifiedContentSize.INSTANCE;
    private LayoutBlockHolder cache;


    public final void setCache(LayoutBlockHolder cache) {
        this.cache = cache;
    }

    public final void setCallback(kotlin.jvm.functions.Function0 callback) {
        this.callback = callback;
    }

    @Override
    public float D(int i1) {
        return a1.d_2.d(this, i1);
    }

    @Override
    public long N(float f) {
        return m_2.b(this, f);
    }

    @Override
    public float P0(float f) {
        return a1.d_2.c(this, f);
    }

    @Override
    public float R(long l) {
        return m_2.a(this, l);
    }

    @Override
    public float S0() {
        // Read through the scope on each call, so replacing the scope changes the result at once.
        return scope.getDensity().S0();
    }

    @Override
    public float V0(float f) {
        return a1.d_2.f(this, f);
    }

    @Override
    public long Y(float f) {
        return a1.d_2.h(this, f);
    }

    @Override
    public int Z0(long l) {
        return a1.d_2.a(this, l);
    }

    public final long getSize() {
        return scope.getSize();
    }

    @Override
    public long e1(long l) {
        return a1.d_2.g(this, l);
    }

    @Override
    public float getDensity() {
        // Read through the scope on each call, so replacing the scope changes the result at once.
        return scope.getDensity().getDensity();
    }

    public final LayoutDirection getLayoutDirection() {
        return scope.getLayoutDirection();
    }

    public final LayoutBlockHolder getCache() {
        return cache;
    }

    @Override
    public int q0(float f) {
        return a1.d_2.b(this, f);
    }

    public final LayoutBlockHolder createCache(Function1 block) {
        // Replaces any earlier cache and returns the new holder, so getCache afterwards returns
        // this same holder.
        return cache = new LayoutBlockHolder(block);
    }

    @Override
    public float t0(long l) {
        return a1.d_2.e(this, l);
    }

    /**
     * Later size, density and direction reads go to this scope.
     */
    public final void setScope(ContentSizeScope scope) {
        this.scope = scope;
    }

    public final void setDrawScope(p0.c_2 drawScope) {
        this.drawScope = drawScope;
    }
}

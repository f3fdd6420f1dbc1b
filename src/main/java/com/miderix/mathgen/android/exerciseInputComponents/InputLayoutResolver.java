/*
 * Records which layout resource the SelteRo input should inflate, chosen by whichever SymbolTarget
 * language callback ran last. SelteRoInputComponent passes INSTANCE to LocaleManager.applyTo and
 * only then reads getLayoutResId, so a callback must run before the read.
 */
package com.miderix.mathgen.android.exerciseInputComponents;

import com.miderix.mathgen.android.R;

import render.notation.set.SymbolTarget;

/** Holds the repeating decimal input layout id chosen by the last {@link SymbolTarget} callback. */
public final class InputLayoutResolver implements SymbolTarget {

    /**
     * The single instance; the private constructor below prevents any other.
     */
    public static final InputLayoutResolver INSTANCE = new InputLayoutResolver();
    /**
     * Static, so the chosen id lives on the class rather than on INSTANCE and persists between
     * setupView calls until another callback overwrites it. Before any callback it is 0, the Java
     * default for an int field.
     */
    private static int layoutResId;

    private InputLayoutResolver() {}

    @Override
    public void onEnglish() {
        layoutResId = R.layout.selte_ro_input_english;
    }

    @Override
    public void onGerman() {
        layoutResId = R.layout.selte_ro_input_german;
    }

    @Override
    public void onFrench() {
        layoutResId = R.layout.selte_ro_input_french;
    }

    @Override
    public void onSpanish() {
        layoutResId = R.layout.selte_ro_input_spanish;
    }

    @Override
    public void onItalian() {
        layoutResId = R.layout.selte_ro_input_italian;
    }

    @Override
    public void onPortuguese() {
        layoutResId = R.layout.selte_ro_input_portuguese;
    }

    @Override
    public void onDutch() {
        layoutResId = R.layout.selte_ro_input_portuguese;
    }

    @Override
    public void onPolish() {
        layoutResId = R.layout.selte_ro_input_german;
    }

    @Override
    public void onCzech() {
        layoutResId = R.layout.selte_ro_input_french;
    }

    @Override
    public void onRussian() {
        layoutResId = R.layout.selte_ro_input_italian;
    }

    @Override
    public void onUkrainian() {
        layoutResId = R.layout.selte_ro_input_french;
    }

    @Override
    public void onSwedish() {
        layoutResId = R.layout.selte_ro_input_portuguese;
    }

    @Override
    public void onDanish() {
        layoutResId = R.layout.selte_ro_input_german;
    }

    @Override
    public void onNorwegian() {
        layoutResId = R.layout.selte_ro_input_french;
    }

    /**
     * Returns the id from the most recent callback, or 0 if no callback has run yet.
     */
    public int getLayoutResId() {
        return layoutResId;
    }
}

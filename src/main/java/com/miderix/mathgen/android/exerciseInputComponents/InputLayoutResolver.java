package com.miderix.mathgen.android.exerciseInputComponents;

import app.res2.LayoutResourceIds;

import render.notation.set.SymbolTarget;

/** Holds the repeating decimal input layout id chosen by the last {@link SymbolTarget} callback. */
public final class InputLayoutResolver implements SymbolTarget {

    /**
     * One shared instance is handed to LocaleManager.applyTo. Each callback overwrites the single
     * stored layout id.
     */
    public static final InputLayoutResolver INSTANCE = new InputLayoutResolver();
    /**
     * The field is static, so every component reads the id set by the most recent callback. It
     * stays 0 until any callback has run.
     */
    private static int layoutResId;

    private InputLayoutResolver() {}

    @Override
    public void onEnglish() {
        layoutResId = LayoutResourceIds.selteRoInputEnglish;
    }

    @Override
    public void onGerman() {
        layoutResId = LayoutResourceIds.selteRoInputGerman;
    }

    @Override
    public void onFrench() {
        layoutResId = LayoutResourceIds.selteRoInputFrench;
    }

    @Override
    public void onSpanish() {
        layoutResId = LayoutResourceIds.selteRoInputSpanish;
    }

    @Override
    public void onItalian() {
        layoutResId = LayoutResourceIds.selteRoInputItalian;
    }

    @Override
    public void onPortuguese() {
        layoutResId = LayoutResourceIds.selteRoInputPortuguese;
    }

    /**
     * This language has no layout of its own and reuses one of the six existing repeating decimal
     * layouts.
     */
    @Override
    public void onDutch() {
        layoutResId = LayoutResourceIds.selteRoInputPortuguese;
    }

    @Override
    public void onPolish() {
        layoutResId = LayoutResourceIds.selteRoInputGerman;
    }

    @Override
    public void onCzech() {
        layoutResId = LayoutResourceIds.selteRoInputFrench;
    }

    @Override
    public void onRussian() {
        layoutResId = LayoutResourceIds.selteRoInputItalian;
    }

    @Override
    public void onUkrainian() {
        layoutResId = LayoutResourceIds.selteRoInputFrench;
    }

    @Override
    public void onSwedish() {
        layoutResId = LayoutResourceIds.selteRoInputPortuguese;
    }

    @Override
    public void onDanish() {
        layoutResId = LayoutResourceIds.selteRoInputGerman;
    }

    @Override
    public void onNorwegian() {
        layoutResId = LayoutResourceIds.selteRoInputFrench;
    }

    public int getLayoutResId() {
        return layoutResId;
    }
}

/*
 * A spinner input for choosing an Infinity value, shown as rendered HTML. formatValue gives the
 * chosen value's HTML text, and getAdapter supplies the list of all Infinity values, drawing each
 * row from that same HTML.
 */
package com.miderix.mathgen.android.exerciseInputComponents;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filterable;
import android.widget.ListAdapter;
import android.widget.TextView;

import algebra.Infinity;

import com.miderix.exercisegen.android.exerciseInputComponents.ExerciseInputSpinner;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Picks the sign of an infinity, each value shown through Infinity.toHtml.
 */
public final class InfinityInputComponent extends ExerciseInputSpinner {
    public InfinityInputComponent(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /** Mask bit 2 replaces the attribute set with null and bit 4 the style with 0. */
    public InfinityInputComponent(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Casts without a check, so a value that is not an Infinity throws ClassCastException.
     */
    @Override
    protected String formatValue(Object value) {
        return ((Infinity) value).toHtml();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected <K extends ListAdapter & Filterable> K getAdapter() {
        // The unchecked cast holds because ArrayAdapter is both a ListAdapter and Filterable. The
        // rows come from Infinity.values(), in declaration order.
        return (K) new ArrayAdapter<Infinity>(getContext(), android.R.layout.simple_spinner_dropdown_item, Infinity.values()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled row when there is one, so scrolling inflates no new views. The
                // cast to TextView relies on the root of simple_spinner_dropdown_item being a
                // TextView. The HTML is parsed, so markup shows as formatting and not as tags.
                View view = convertView != null ? convertView : LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
                ((TextView) view).setText(Html.fromHtml(getItem(position).toHtml()));
                return view;
            }
        };
    }
}

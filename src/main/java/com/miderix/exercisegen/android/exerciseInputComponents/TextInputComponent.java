/*
 * Base for components whose title becomes the hint of the Material TextInputLayout with id
 * textInputLayout. The title is parsed as HTML, so markup in the string resource is rendered
 * rather than shown as raw tags.
 */
package com.miderix.exercisegen.android.exerciseInputComponents;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;
import com.miderix.exercisegen.R;

public abstract class TextInputComponent extends BaseInputComponent {
    public TextInputComponent(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    protected void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");

        ((TextInputLayout) findViewById(R.id.textInputLayout)).setHint(Html.fromHtml(title));
    }

    /**
     * The parameter is typed Object, so each subclass casts it to its own value type and throws
     * ClassCastException for any other type.
     */
    protected abstract String formatValue(Object value);
}

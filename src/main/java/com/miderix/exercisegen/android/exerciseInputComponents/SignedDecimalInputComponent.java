/*
 * Text field for decimal numbers that may carry a sign. setupView sets a keyboard that allows both
 * a sign and a decimal separator and attaches a SignedDecimalTextWatcher. parseValue builds a
 * SignedDecimal through fromString. formatValue shows a value through formatHtml.
 */
package com.miderix.exercisegen.android.exerciseInputComponents;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import numbers.SignedDecimal;

public final class SignedDecimalInputComponent extends TextInputExerciseInputComponent {
    public SignedDecimalInputComponent(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public /* synthetic */ SignedDecimalInputComponent(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 6 from the factory nulls the attribute set and sets the style to 0. Mask 4 would
        // replace only the style.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    @Override
    public String formatValue(Object obj) {
        // The cast throws ClassCastException for any value that is not a SignedDecimal.
        return toDisplayString((SignedDecimal) obj);
    }

    @Override
    protected void setupView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.setupView(context);
        TextView textInputEditText = getTextInputEditText();
        // 12290 is TYPE_CLASS_NUMBER (2) plus TYPE_NUMBER_FLAG_SIGNED (4096) plus
        // TYPE_NUMBER_FLAG_DECIMAL (8192).
        textInputEditText.setInputType(12290);
        // Only '.' and ',' past the first separator are removed. A '-' sign is never touched by
        // the watcher.
        textInputEditText.addTextChangedListener(new SignedDecimalTextWatcher());
    }

    protected String toDisplayString(SignedDecimal signedDecimal) {
        Intrinsics.checkNotNullParameter(signedDecimal, "signedDecimal");
        String formatHtml = signedDecimal.formatHtml();
        Intrinsics.checkNotNullExpressionValue(formatHtml, "formatHtml(...)");
        return formatHtml;
    }

    @Override
    protected SignedDecimal parseValue(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        SignedDecimal fromString = SignedDecimal.fromString(string);
        Intrinsics.checkNotNullExpressionValue(fromString, "fromString(...)");
        return fromString;
    }
}

/*
 * Text field for whole numbers that may be negative. setupView sets a numeric keyboard with a
 * sign. parseValue uses Integer.parseInt without a range check. formatValue prints the value with
 * String.valueOf.
 */
package com.miderix.exercisegen.android.exerciseInputComponents;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SignedIntegerInputComponent extends TextInputExerciseInputComponent {
    public SignedIntegerInputComponent(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the attribute set and sets the style to 0, for inflation from XML.
        this(context, attributeSet, 0, 4, null);
    }

    public SignedIntegerInputComponent(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public /* synthetic */ SignedIntegerInputComponent(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    @Override
    public String formatValue(Object obj) {
        // intValue truncates any Number to an int, so a Long outside int range wraps around.
        return toDisplayString(((Number) obj).intValue());
    }

    @Override
    protected void setupView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.setupView(context);
        // 4098 is TYPE_CLASS_NUMBER (2) plus TYPE_NUMBER_FLAG_SIGNED (4096). No decimal flag is
        // set.
        getTextInputEditText().setInputType(4098);
    }

    protected String toDisplayString(int i) {
        return String.valueOf(i);
    }

    @Override
    protected Integer parseValue(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        // A leading '-' or '+' is accepted, so "-12" gives -12. Empty text, a lone "-" or a value
        // beyond int range throws NumberFormatException.
        return Integer.parseInt(string);
    }
}

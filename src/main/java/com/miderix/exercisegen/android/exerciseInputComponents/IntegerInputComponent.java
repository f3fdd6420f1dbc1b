/*
 * Text field for non-negative whole numbers. setupView sets a plain numeric keyboard. parseValue
 * reads a decimal int and rejects negatives. formatValue prints the value with String.valueOf.
 */
package com.miderix.exercisegen.android.exerciseInputComponents;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IntegerInputComponent extends TextInputExerciseInputComponent {
    public IntegerInputComponent(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public IntegerInputComponent(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public /* synthetic */ IntegerInputComponent(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    @Override
    public String formatValue(Object obj) {
        // Any Number is accepted. intValue truncates, so a Double 2.9 is shown as 2.
        return toDisplayString(((Number) obj).intValue());
    }

    @Override
    protected void setupView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.setupView(context);
        // 2 is TYPE_CLASS_NUMBER with no sign or decimal flag, so the keyboard offers digits only.
        getTextInputEditText().setInputType(2);
    }

    protected String toDisplayString(int i) {
        return String.valueOf(i);
    }

    @Override
    protected Integer parseValue(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        // parseInt throws NumberFormatException on empty text, on non-digits and on values outside
        // int range, such as "2147483648".
        int parseInt = Integer.parseInt(string);
        boolean z = true;
        // Pasted text like "-5" still parses, and the check below then throws
        // IllegalStateException. "0" passes.
        if (parseInt < 0) {
            z = false;
        }
        if (!z) {
            throw new IllegalStateException("Check failed.");
        }
        return parseInt;
    }
}

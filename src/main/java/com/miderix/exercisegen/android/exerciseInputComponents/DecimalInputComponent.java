/*
 * Text field for decimal numbers. setupView sets a decimal keyboard and attaches a
 * DecimalTextWatcher. parseValue turns the text into a DecimalNumber through fromString.
 * formatValue shows a value as the HTML string from formatHtml.
 */
package com.miderix.exercisegen.android.exerciseInputComponents;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import number.DecimalNumber;

public final class DecimalInputComponent extends TextInputExerciseInputComponent {
    public DecimalInputComponent(Context context, AttributeSet attributeSet) {
        // Mask 4 leaves bit 2 clear (4 & 2 = 0), so the given attribute set is kept, and only the
        // style is replaced with 0. This two-argument form is the one LayoutInflater uses for
        // views declared in XML.
        this(context, attributeSet, 0, 4, null);
    }

    public DecimalInputComponent(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public /* synthetic */ DecimalInputComponent(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    @Override
    public String formatValue(Object obj) {
        // The cast throws ClassCastException for any value that is not a DecimalNumber.
        return toDisplayString((DecimalNumber) obj);
    }

    @Override
    protected void setupView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.setupView(context);
        TextView textInputEditText = getTextInputEditText();
        // 8194 is TYPE_CLASS_NUMBER (2) plus TYPE_NUMBER_FLAG_DECIMAL (8192): digits and a
        // separator, but no sign.
        textInputEditText.setInputType(8194);
        // After each edit the watcher deletes every '.' or ',' past the first, so the field never
        // holds two separators.
        textInputEditText.addTextChangedListener(new DecimalTextWatcher());
    }

    protected String toDisplayString(DecimalNumber decimal) {
        Intrinsics.checkNotNullParameter(decimal, "decimal");
        String formatHtml = decimal.formatHtml();
        Intrinsics.checkNotNullExpressionValue(formatHtml, "formatHtml(...)");
        return formatHtml;
    }

    @Override
    protected DecimalNumber parseValue(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        DecimalNumber fromString = DecimalNumber.fromString(string);
        Intrinsics.checkNotNullExpressionValue(fromString, "fromString(...)");
        return fromString;
    }
}

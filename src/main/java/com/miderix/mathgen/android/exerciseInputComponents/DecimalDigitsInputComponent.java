/*
 * Text-field input for exercises whose answer is a DigitSequence. Typing is limited to a number
 * keyboard, entered text is parsed with DigitSequence.parse, and values are shown in their getText
 * form.
 */
package com.miderix.mathgen.android.exerciseInputComponents;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.miderix.exercisegen.android.exerciseInputComponents.TextInputExerciseInputComponent;
import com.google.android.material.textfield.TextInputEditText;

import digits.DigitSequence;

public final class DecimalDigitsInputComponent extends TextInputExerciseInputComponent {

    public DecimalDigitsInputComponent(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public DecimalDigitsInputComponent(Context context, @Nullable AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    protected void setupView(Context context) {
        super.setupView(context);

        TextInputEditText textInput = this.getTextInputEditText();
        // TYPE_CLASS_NUMBER without variation flags gives a digit keyboard with no sign or decimal
        // point.
        textInput.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    protected String toDisplayString(DigitSequence value) {
        return value.getText();
    }

    @Override
    public String formatValue(Object value) {
        // Any value other than a DigitSequence makes this cast throw ClassCastException.
        return this.toDisplayString((DigitSequence) value);
    }

    @Override
    protected DigitSequence parseValue(String string) {
        // Parsing is left entirely to DigitSequence; what an empty or malformed string yields
        // depends on it.
        return DigitSequence.parse(string);
    }
}

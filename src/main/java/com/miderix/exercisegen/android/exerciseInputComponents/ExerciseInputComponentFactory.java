package com.miderix.exercisegen.android.exerciseInputComponents;

import elements.DecimalInput;
import elements.EnumInput;
import elements.ExponentInputParameter;
import elements.InputParameter;
import elements.RomanNumeralInput;
import elements.SignInput;
import elements.SignedDecimalInput;

/**
 * Maps each element kind to its input view. Implementations return the view already bound to the
 * element.
 */
public interface ExerciseInputComponentFactory {
    InputComponent createRomanNumeralInput(RomanNumeralInput romanNumeralInputElement);

    InputComponent createSignedIntegerInput(ExponentInputParameter signedIntegerInputElement);

    InputComponent createVariantInput(EnumInput variantInputElement);

    InputComponent createIntegerInput(InputParameter integerInputElement);

    InputComponent createDecimalInput(DecimalInput decimalInputElement);

    InputComponent createSignedDecimalInput(SignedDecimalInput input);

    InputComponent createSignInput(SignInput input);
}

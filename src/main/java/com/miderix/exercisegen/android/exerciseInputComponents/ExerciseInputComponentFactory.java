/*
 * Contract for building an InputComponent from each kind of exercise input model. It declares one
 * method per component kind, each taking the model type that the component binds.
 * BaseInputComponentFactory implements every method.
 */
package com.miderix.exercisegen.android.exerciseInputComponents;

import app.exercise.input.ButtonInput;
import app.exercise.input.CheckboxInput;
import app.exercise.input.DropdownInput;
import app.exercise.input.EnumInput;
import app.exercise.input.ExponentInputParameter;
import app.exercise.input.InputParameter;
import app.exercise.input.TextInput;

public interface ExerciseInputComponentFactory {
    InputComponent createRomanNumeralInput(TextInput romanNumeralInputElement);

    InputComponent createSignedIntegerInput(ExponentInputParameter signedIntegerInputElement);

    InputComponent createVariantInput(EnumInput variantInputElement);

    InputComponent createIntegerInput(InputParameter integerInputElement);

    /**
     * Decimal components are built from ButtonInput models, and signed decimal components from
     * CheckboxInput models.
     */
    InputComponent createDecimalInput(ButtonInput decimalInputElement);

    InputComponent createSignedDecimalInput(CheckboxInput input);

    InputComponent createSignInput(DropdownInput input);
}

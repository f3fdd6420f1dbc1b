/*
 * Builds one input view for each kind of exercise input model. Each create method checks its
 * argument and constructs a concrete component with the shared context. It then binds the model
 * through setExerciseInputElement, which also sets the title from the model's key, and returns the
 * result as an InputComponent. The caller must still register a listener through
 * setInputDataChangedListener before the component fires notifyChanged or notifyCleared.
 * Subclasses inherit all seven create methods and only have to supply the Context.
 */
package com.miderix.exercisegen.android.exerciseInputComponents;

import android.content.Context;

import app.exercise.input.ButtonInput;
import app.exercise.input.CheckboxInput;
import app.exercise.input.DropdownInput;
import app.exercise.input.EnumInput;
import app.exercise.input.ExponentInputParameter;
import app.exercise.input.InputParameter;
import app.exercise.input.TextInput;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseInputComponentFactory implements ExerciseInputComponentFactory {
    /**
     * Every component this factory creates holds this same context.
     */
    protected final Context context;

    public BaseInputComponentFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public InputComponent createRomanNumeralInput(TextInput romanNumeralInputElement) {
        Intrinsics.checkNotNullParameter(romanNumeralInputElement, "romanNumeralInputElement");
        // A null attribute set and style 0. The other create methods pass the same, directly or
        // through mask 6.
        EnumLetterInputComponent explanation = new EnumLetterInputComponent(this.context, null, 0);
        // Binding looks up a string resource named by the input's key, so a key with no matching
        // resource makes this create call throw.
        explanation.setExerciseInputElement(romanNumeralInputElement);
        return explanation;
    }

    @Override
    public InputComponent createSignedIntegerInput(ExponentInputParameter signedIntegerInputElement) {
        Intrinsics.checkNotNullParameter(signedIntegerInputElement, "signedIntegerInputElement");
        // In mask 6, bit 2 is set (6 & 2 = 2), so the attribute set becomes null, and bit 4 is set
        // (6 & 4 = 4), so the style becomes 0. The result matches new
        // SignedIntegerInputComponent(context, null, 0).
        SignedIntegerInputComponent signedIntegerInputComponent = new SignedIntegerInputComponent(this.context, null, 0, 6, null);
        signedIntegerInputComponent.setExerciseInputElement(signedIntegerInputElement);
        return signedIntegerInputComponent;
    }

    @Override
    public InputComponent createVariantInput(EnumInput variantInputElement) {
        Intrinsics.checkNotNullParameter(variantInputElement, "variantInputElement");
        VariantAutoCompleteInputComponent variantInputComponent = new VariantAutoCompleteInputComponent(this.context, null, 0);
        variantInputComponent.setExerciseInputElement(variantInputElement);
        return variantInputComponent;
    }

    @Override
    public InputComponent createIntegerInput(InputParameter integerInputElement) {
        Intrinsics.checkNotNullParameter(integerInputElement, "integerInputElement");
        // The synthetic constructor here is called with the same mask 6, giving a null attribute
        // set and style 0.
        IntegerInputComponent integerInputComponent = new IntegerInputComponent(this.context, null, 0, 6, null);
        integerInputComponent.setExerciseInputElement(integerInputElement);
        return integerInputComponent;
    }

    @Override
    public InputComponent createDecimalInput(ButtonInput decimalInputElement) {
        Intrinsics.checkNotNullParameter(decimalInputElement, "decimalInputElement");
        // The argument is a ButtonInput model, as the interface declares for decimal inputs.
        DecimalInputComponent decimalInputComponent = new DecimalInputComponent(this.context, null, 0, 6, null);
        decimalInputComponent.setExerciseInputElement(decimalInputElement);
        return decimalInputComponent;
    }

    @Override
    public InputComponent createSignedDecimalInput(CheckboxInput signedDecimalInputElement) {
        Intrinsics.checkNotNullParameter(signedDecimalInputElement, "signedDecimalInputElement");
        // The argument is a CheckboxInput model, as the interface declares for signed decimal
        // inputs.
        SignedDecimalInputComponent signedDecimalInputComponent = new SignedDecimalInputComponent(this.context, null, 0, 6, null);
        signedDecimalInputComponent.setExerciseInputElement(signedDecimalInputElement);
        return signedDecimalInputComponent;
    }

    @Override
    public InputComponent createSignInput(DropdownInput signInputElement) {
        Intrinsics.checkNotNullParameter(signInputElement, "signInputElement");
        EnumAutoCompleteInputComponent signInputComponent = new EnumAutoCompleteInputComponent(this.context, null, 0);
        signInputComponent.setExerciseInputElement(signInputElement);
        return signInputComponent;
    }
}

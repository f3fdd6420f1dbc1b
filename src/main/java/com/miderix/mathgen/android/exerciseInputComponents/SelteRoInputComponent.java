/*
 * Composite view that edits a SelteRo from three children: an IntegerInputComponent for the
 * integer part, and two DecimalDigitsInputComponents for the fractional and repetend digits. The
 * layout is chosen at runtime: LocaleManager applies its language to InputLayoutResolver, and the
 * resulting id is inflated. Every layout variant must therefore contain the same three child ids.
 * applyExerciseElement pushes an existing value into the child parameters. onInputChanged builds a
 * new SelteRo once all three parts are present and then notifies listeners.
 */
package com.miderix.mathgen.android.exerciseInputComponents;

import algebra.SelteRo;

import app.exercise.input.InputParameter;
import com.miderix.mathgen.android.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.miderix.exercisegen.android.exerciseInputComponents.CompositeInputComponent;
import com.miderix.exercisegen.android.exerciseInputComponents.IntegerInputComponent;
import com.miderix.exercisegen.android.exerciseInputComponents.InputDataChangedListener;

import app.exercise.input.DecimalDigitsInput;

import render.notation.set.LocaleManager;

import digits.DigitSequence;

/**
 * Component tailored to handle {@link SelteRo}.
 */
public final class SelteRoInputComponent extends CompositeInputComponent
        implements InputDataChangedListener {

    /**
     * A plain InputParameter rather than a DecimalDigitsInput. Its value is read as an Integer and
     * converted to digits only when a SelteRo is built.
     */
    private InputParameter integerPartInputElement;
    private DecimalDigitsInput fractionalPartInputElement;
    private DecimalDigitsInput repetendPartInputElement;

    public SelteRoInputComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelteRoInputComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void setupView(Context context) {
        // select the layout variant before inflating
        LocaleManager.getInstance().applyTo(InputLayoutResolver.INSTANCE);

        super.setupView(context);
        // If the resolved layout lacks any of the three selteRo ids, findViewById returns null and
        // the listener calls below throw.
        LayoutInflater.from(context).inflate(InputLayoutResolver.INSTANCE.getLayoutResId(), this);

        // integer part
        integerPartInputElement
                = new InputParameter("input_repeating_decimal_integer_part");
        IntegerInputComponent integerPartInputComponent
                = (IntegerInputComponent) findViewById(
                        R.id.selteRoIntegerPartInput);
        integerPartInputComponent.setInputDataChangedListener(this);
        integerPartInputComponent.setExerciseInputElement(integerPartInputElement);

        // fractional part
        fractionalPartInputElement = new DecimalDigitsInput(
                "input_repeating_decimal_fractional_part");
        DecimalDigitsInputComponent fractionalPartInputComponent
                = (DecimalDigitsInputComponent) findViewById(
                        R.id.selteRoFractionalPartInput);
        fractionalPartInputComponent.setInputDataChangedListener(this);
        fractionalPartInputComponent.setExerciseInputElement(fractionalPartInputElement);

        // repetend
        repetendPartInputElement = new DecimalDigitsInput(
                "input_repeating_decimal_repetend_part");
        DecimalDigitsInputComponent repetendPartInputComponent
                = (DecimalDigitsInputComponent) findViewById(
                        R.id.selteRoRepetendPartInput);
        repetendPartInputComponent.setInputDataChangedListener(this);
        repetendPartInputComponent.setExerciseInputElement(repetendPartInputElement);

        // The children are registered in the order integer part, fractional part, then repetend.
        getChildInputComponents().add(integerPartInputComponent);
        getChildInputComponents().add(fractionalPartInputComponent);
        getChildInputComponents().add(repetendPartInputComponent);
    }

    @Override
    public void onInputCleared() {
        // ignored
    }

    @Override
    protected void applyExerciseElement() {
        if(exerciseInputElement != null) {
            // The outer value must be a SelteRo or null; null leaves the children unchanged.
            SelteRo value = (SelteRo) exerciseInputElement.getValue();
            if(value != null) {
                integerPartInputElement.setNonNegativeValue(value.getIntegerPartLength());
                // The non-repeating digits go to the fractional-part input and the repeating
                // digits to the repetend input, matching the constructor order used in
                // onInputChanged.
                fractionalPartInputElement.setValue(value.getNonRepeatingPart());
                repetendPartInputElement.setValue(value.getRepeatingPart());
            }
        }
    }

    @Override
    public void onInputChanged() {
        // The three children are read before exerciseInputElement is checked, so this method runs
        // the same way whether or not an outer element is attached.
        Integer integerPartIntegerValue = (Integer) integerPartInputElement.getValue();
        DigitSequence fractionDigits = (DigitSequence) fractionalPartInputElement.getValue();
        DigitSequence repetendDigits = (DigitSequence) repetendPartInputElement.getValue();
        if(integerPartIntegerValue != null && fractionDigits != null && repetendDigits != null) {
            // The integer is turned into a string and parsed, so it enters SelteRo as a
            // DigitSequence like the other two parts. For example, integer 12, fraction digits 5
            // and repetend digits 3 give new SelteRo(digits of "12", 5, 3).
            DigitSequence integerDigits = DigitSequence.parse(String.valueOf(integerPartIntegerValue));
            SelteRo selteRo
                    = new SelteRo(integerDigits, fractionDigits, repetendDigits);
            if(exerciseInputElement != null) {
                exerciseInputElement.setValue(selteRo);
            }
        }
        // Runs after every change, even when a part is missing or no outer element is attached.
        notifyChanged();
    }

}

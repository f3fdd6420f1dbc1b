/*
 * Composite view that edits a RationalFunction as two polynomials, one PolynomialInputComponent
 * for the numerator and one for the denominator, taken from the polynomial_fraction_input layout.
 * Each child is bound in setupView to its own PolynomialInput, which this component reads and
 * writes. applyExerciseElement copies the outer value's numerator and denominator into those
 * inputs. onInputChanged builds a new RationalFunction once both sides hold a Polynomial and
 * stores it on exerciseInputElement. Listeners are notified on every change while an outer element
 * is set, even when no new value could be built.
 */
package com.miderix.mathgen.android.exerciseInputComponents;

import algebra.Polynomial;
import algebra.RationalFunction;

import com.miderix.mathgen.android.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.miderix.exercisegen.android.exerciseInputComponents.CompositeInputComponent;
import com.miderix.exercisegen.android.exerciseInputComponents.InputDataChangedListener;

import app.exercise.input.PolynomialInput;

/**
 * Component tailored to handle {@link RationalFunction} and {@link PolynomialInput}.
 */
public final class PolynomialFractionInputComponent extends CompositeInputComponent
        implements InputDataChangedListener {

    /**
     * Backs the numerator child; onInputChanged reads the numerator from here.
     */
    private PolynomialInput nominatorInputElement;
    private PolynomialInput denominatorInputElement;

    public PolynomialFractionInputComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PolynomialFractionInputComponent(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void setupView(Context context) {
        super.setupView(context);
        // The layout must contain both polynomialFraction ids; otherwise findViewById returns null
        // and the listener calls below throw.
        LayoutInflater.from(context).inflate(R.layout.polynomial_fraction_input, this);

        // nominator
        nominatorInputElement = new PolynomialInput("input_nominator");
        PolynomialInputComponent nominatorInputComponent = (PolynomialInputComponent) findViewById(
                R.id.polynomialFractionNominatorInput);
        nominatorInputComponent.setInputDataChangedListener(this);
        nominatorInputComponent.setExerciseInputElement(nominatorInputElement);

        // denominator
        denominatorInputElement = new PolynomialInput("input_denominator");
        PolynomialInputComponent denominatorInputComponent
                = (PolynomialInputComponent) findViewById(
                        R.id.polynomialFractionDenominatorInput);
        denominatorInputComponent.setInputDataChangedListener(this);
        denominatorInputComponent.setExerciseInputElement(denominatorInputElement);

        // Both children are registered in the same order they were bound: numerator first, then
        // denominator.
        getChildInputComponents().add(nominatorInputComponent);
        getChildInputComponents().add(denominatorInputComponent);

    }

    @Override
    public void onInputCleared() {
        // ignored
    }

    @Override
    protected void applyExerciseElement() {
        if(exerciseInputElement != null) {
            // Throws ClassCastException if the outer value is anything other than a
            // RationalFunction or null; a null value leaves both children unchanged.
            RationalFunction value = (RationalFunction) exerciseInputElement.getValue();
            if(value != null) {
                nominatorInputElement.setValue(value.getNumerator());
                denominatorInputElement.setValue(value.getDenominator());
            }
        }
    }

    @Override
    public void onInputChanged() {
        if(exerciseInputElement != null) {
            Polynomial nominator = (Polynomial) nominatorInputElement.getValue();
            Polynomial denominator = (Polynomial) denominatorInputElement.getValue();
            // With only one side filled, the outer value stays at whatever it last held instead of
            // being cleared.
            if(nominator != null && denominator != null) {
                exerciseInputElement.setValue(new RationalFunction(nominator, denominator));
            }
            notifyChanged();
        }
    }

}

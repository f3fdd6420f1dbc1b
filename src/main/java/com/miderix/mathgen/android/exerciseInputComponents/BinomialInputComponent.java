/*
 * Lets the user edit a linear factor held by the component's exercise input element, using one
 * nested signed-integer field. setupView inflates the layout, binds that field to a private
 * ExponentInputParameter and registers this component as the field's listener.
 * applyExerciseElement copies the factor's root into the parameter. onInputChanged goes the other
 * way: it builds a new LinearFactor from the factor's existing variable and the entered integer,
 * then notifies listeners. setupView must run before the other two methods, which throw while the
 * parameter is unset.
 */
package com.miderix.mathgen.android.exerciseInputComponents;

import algebra.LinearFactor;
import algebra.Polynomial;

import app.exercise.input.ExponentInputParameter;
import app.exercise.input.Input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.miderix.exercisegen.android.exerciseInputComponents.BaseInputComponent;
import com.miderix.exercisegen.android.exerciseInputComponents.CompositeInputComponent;
import com.miderix.exercisegen.android.exerciseInputComponents.InputDataChangedListener;
import com.miderix.exercisegen.android.exerciseInputComponents.SignedIntegerInputComponent;
import com.miderix.mathgen.android.R;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BinomialInputComponent extends CompositeInputComponent implements InputDataChangedListener {
    /**
     * Holds the integer shown in the nested field and links that child to the factor; it stays
     * null until setupView assigns it.
     */
    private ExponentInputParameter binomialConstantInputElement;

    public BinomialInputComponent(Context context, AttributeSet attributeSet, int defaultStyleAttribute) {
        super(context, attributeSet, defaultStyleAttribute);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Bits 2 and 4 of the mask mark the attribute set and style attribute as omitted.
    public BinomialInputComponent(Context context, AttributeSet attributeSet, int defaultStyleAttribute, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defaultStyleAttribute);
    }

    @Override
    protected void setupView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.setupView(context);
        LayoutInflater.from(context).inflate(R.layout.binomial_input_component, this);
        this.binomialConstantInputElement = new ExponentInputParameter("input_binomial_constant");
        SignedIntegerInputComponent constantInput = (SignedIntegerInputComponent) this.findViewById(R.id.binomial_constant_input);
        // With this component as listener, every edit in the child calls onInputChanged below.
        constantInput.setInputDataChangedListener(this);
        ExponentInputParameter constantElement = this.binomialConstantInputElement;
        // The parameter was assigned two lines above, so this uninitialized-property check cannot
        // fire here.
        if (constantElement == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binomialConstantInputElement");
        }

        constantInput.setExerciseInputElement(constantElement);
        List<BaseInputComponent> childInputComponents = this.getChildInputComponents();
        Intrinsics.checkNotNull(constantInput);
        childInputComponents.add(constantInput);
    }

    @Override
    public void onInputCleared() {
    }

    @Override
    protected void applyExerciseElement() {
        Input element = this.exerciseInputElement;
        if (element != null) {
            // The cast expects the element to hold a LinearFactor; a null value leaves the child's
            // parameter untouched.
            LinearFactor binomial = (LinearFactor) element.getValue();
            if (binomial != null) {
                Input constantElement = this.binomialConstantInputElement;
                // Throws UninitializedPropertyAccessException if this runs before setupView has
                // assigned the parameter.
                if (constantElement == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binomialConstantInputElement");
                }
                // Only the root is copied into the field; the variable stays in the element's own
                // value and onInputChanged reuses it from there.
                constantElement.setValue(binomial.root());
            }
        }

    }

    @Override
    public void onInputChanged() {
        Input element = this.exerciseInputElement;
        if (element != null) {
            Polynomial binomial = (LinearFactor) element.getValue();
            // The variable comes from the element's current factor, so while the element has no
            // value, variable is null and no factor is built.
            Character variable = binomial != null ? binomial.getVariable() : null;
            Input constantElement = this.binomialConstantInputElement;
            if (constantElement == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binomialConstantInputElement");
            }

            Integer constant = (Integer) constantElement.getValue();
            if (variable != null && constant != null) {
                // Example: with variable 'x' stored and 3 entered, the element's value is replaced
                // by new LinearFactor('x', 3) and is not modified in place.
                LinearFactor newBinomial = new LinearFactor(variable, constant);
                element.setValue(newBinomial);
            }

            // This runs even when no factor was built, so listeners also hear about incomplete
            // input.
            this.notifyChanged();
        }

    }
}

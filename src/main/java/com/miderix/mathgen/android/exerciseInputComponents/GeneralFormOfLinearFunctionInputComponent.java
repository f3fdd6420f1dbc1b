/*
 * Lets the user edit a LinearFunction through three nested signed-integer fields for the x
 * coefficient, the y coefficient and the constant. setupView inflates the layout, pairs each field
 * with its own ExponentInputParameter and registers this component as listener on all three.
 * applyExerciseElement copies an existing function's coefficients into those parameters.
 * onInputChanged reads them back and replaces the element's value with a new LinearFunction once
 * all three are set. setupView must run first, because the other methods throw while any parameter
 * is unset.
 */
package com.miderix.mathgen.android.exerciseInputComponents;

import algebra.LinearFunction;

import app.exercise.input.ExponentInputParameter;
import app.exercise.input.Input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.miderix.exercisegen.android.exerciseInputComponents.CompositeInputComponent;
import com.miderix.exercisegen.android.exerciseInputComponents.InputDataChangedListener;
import com.miderix.exercisegen.android.exerciseInputComponents.SignedIntegerInputComponent;
import com.miderix.mathgen.android.R;

import java.util.List;

import com.miderix.exercisegen.android.exerciseInputComponents.BaseInputComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GeneralFormOfLinearFunctionInputComponent extends CompositeInputComponent implements InputDataChangedListener {
    /**
     * Fields a, b and c hold the x coefficient, y coefficient and constant, which matches both the
     * getters read in applyExerciseElement and the constructor argument order in onInputChanged.
     */
    private ExponentInputParameter aInputElement;
    private ExponentInputParameter bInputElement;
    private ExponentInputParameter cInputElement;

    public GeneralFormOfLinearFunctionInputComponent(Context context, AttributeSet attributeSet, int defaultStyleAttribute) {
        super(context, attributeSet, defaultStyleAttribute);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Bits 2 and 4 of the mask mark the attribute set and style attribute as omitted.
    public GeneralFormOfLinearFunctionInputComponent(Context context, AttributeSet attributeSet, int defaultStyleAttribute, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defaultStyleAttribute);
    }

    @Override
    protected void setupView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.setupView(context);
        LayoutInflater.from(context).inflate(R.layout.general_form_of_linear_function_input_component, this);
        // Each parameter is created just before its field is looked up and bound, so the null
        // checks that follow cannot fire during setup.
        this.aInputElement = new ExponentInputParameter("input_A");
        SignedIntegerInputComponent aInput = (SignedIntegerInputComponent) this.findViewById(R.id.a_input);
        aInput.setInputDataChangedListener(this);
        ExponentInputParameter aElement = this.aInputElement;
        if (aElement == null) {
            Intrinsics.throwUninitializedPropertyAccessException("aInputElement");
        }

        aInput.setExerciseInputElement(aElement);
        this.bInputElement = new ExponentInputParameter("input_B");
        SignedIntegerInputComponent bInput = (SignedIntegerInputComponent) this.findViewById(R.id.b_input);
        bInput.setInputDataChangedListener(this);
        ExponentInputParameter bElement = this.bInputElement;
        if (bElement == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bInputElement");
        }

        bInput.setExerciseInputElement(bElement);
        this.cInputElement = new ExponentInputParameter("input_C");
        SignedIntegerInputComponent cInput = (SignedIntegerInputComponent) this.findViewById(R.id.c_input);
        cInput.setInputDataChangedListener(this);
        ExponentInputParameter cElement = this.cInputElement;
        if (cElement == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cInputElement");
        }

        cInput.setExerciseInputElement(cElement);
        // The three fields join the child list in the order a, b, c.
        List<BaseInputComponent> childInputComponents = this.getChildInputComponents();
        Intrinsics.checkNotNull(aInput);
        childInputComponents.add(aInput);
        Intrinsics.checkNotNull(bInput);
        childInputComponents.add(bInput);
        Intrinsics.checkNotNull(cInput);
        childInputComponents.add(cInput);
    }

    @Override
    public void onInputCleared() {
    }

    @Override
    protected void applyExerciseElement() {
        Input element = this.exerciseInputElement;
        if (element != null) {
            // A null value means there is nothing to load, and the three parameters keep their
            // current values.
            LinearFunction function = (LinearFunction) element.getValue();
            if (function != null) {
                Input coefficientElement = this.aInputElement;
                // Throws UninitializedPropertyAccessException if this is called before setupView;
                // the same holds for the b and c checks below.
                if (coefficientElement == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("aInputElement");
                }

                // Example: a function whose getters return 2, -3 and 5 puts 2 in a, -3 in b and 5
                // in c.
                coefficientElement.setValue(function.getXCoefficient());
                coefficientElement = this.bInputElement;
                if (coefficientElement == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bInputElement");
                }

                coefficientElement.setValue(function.getYCoefficient());
                coefficientElement = this.cInputElement;
                if (coefficientElement == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cInputElement");
                }

                coefficientElement.setValue(function.getConstant());
            }
        }

    }

    @Override
    public void onInputChanged() {
        Input element = this.exerciseInputElement;
        if (element != null) {
            Input coefficientElement = this.aInputElement;
            if (coefficientElement == null) {
                Intrinsics.throwUninitializedPropertyAccessException("aInputElement");
            }

            Integer a = (Integer) coefficientElement.getValue();
            coefficientElement = this.bInputElement;
            if (coefficientElement == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bInputElement");
            }

            Integer b = (Integer) coefficientElement.getValue();
            coefficientElement = this.cInputElement;
            if (coefficientElement == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cInputElement");
            }

            Integer c = (Integer) coefficientElement.getValue();
            // While any field is blank, the element keeps its previous function; only a complete
            // triple replaces it. Example: a = 2, b = -3 and c = 5 give new LinearFunction(2, -3,
            // 5).
            if (a != null && b != null && c != null) {
                LinearFunction function = new LinearFunction(a, b, c);
                element.setValue(function);
            }

            // Listeners are notified whether or not a new function was stored.
            this.notifyChanged();
        }

    }
}

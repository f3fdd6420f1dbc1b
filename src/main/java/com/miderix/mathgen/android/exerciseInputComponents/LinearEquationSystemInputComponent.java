/*
 * Lets the user edit a two-equation LinearSystem through six nested signed-integer fields. Each
 * equation has an x coefficient (a), a y coefficient (b) and a constant (c). setupView inflates
 * the layout, binds each field to its own ExponentInputParameter and registers this component as
 * listener on all six. applyExerciseElement copies an existing system's coefficients into the
 * parameters. onInputChanged reads all six back and, once every one is set, replaces the element's
 * value with a new LinearSystem. setupView must run first, because both other methods throw while
 * any parameter is unset.
 */
package com.miderix.mathgen.android.exerciseInputComponents;

import algebra.LinearSystem;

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

public final class LinearEquationSystemInputComponent extends CompositeInputComponent implements InputDataChangedListener {
    /**
     * Suffix 1 marks the first equation and suffix 2 the second, as applyExerciseElement reads
     * them through getFirst and getSecond.
     */
    private ExponentInputParameter a1InputElement;
    private ExponentInputParameter a2InputElement;
    private ExponentInputParameter b1InputElement;
    private ExponentInputParameter b2InputElement;
    private ExponentInputParameter c1InputElement;
    private ExponentInputParameter c2InputElement;

    public LinearEquationSystemInputComponent(Context context, AttributeSet attributeSet, int defaultStyleAttribute) {
        super(context, attributeSet, defaultStyleAttribute);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Bits 2 and 4 of the mask mark the attribute set and style attribute as omitted.
    public LinearEquationSystemInputComponent(Context context, AttributeSet attributeSet, int defaultStyleAttribute, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defaultStyleAttribute);
    }

    @Override
    protected void setupView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.setupView(context);
        LayoutInflater.from(context).inflate(R.layout.linear_equation_system_input_component, this);
        // Every parameter is assigned just before its field is bound, so none of the six null
        // checks in setup can fire.
        this.a1InputElement = new ExponentInputParameter("input_linear_equation_system_a1");
        SignedIntegerInputComponent a1Input = (SignedIntegerInputComponent) this.findViewById(R.id.a1_input);
        a1Input.setInputDataChangedListener(this);
        // A single local is reused for all six parameters; each reassignment must come after the
        // matching field is assigned, or the check would throw.
        ExponentInputParameter coefficientElement = this.a1InputElement;
        if (coefficientElement == null) {
            Intrinsics.throwUninitializedPropertyAccessException("a1InputElement");
        }

        a1Input.setExerciseInputElement(coefficientElement);
        this.a2InputElement = new ExponentInputParameter("input_linear_equation_system_a2");
        SignedIntegerInputComponent a2Input = (SignedIntegerInputComponent) this.findViewById(R.id.a2_input);
        a2Input.setInputDataChangedListener(this);
        coefficientElement = this.a2InputElement;
        if (coefficientElement == null) {
            Intrinsics.throwUninitializedPropertyAccessException("a2InputElement");
        }

        a2Input.setExerciseInputElement(coefficientElement);
        this.b1InputElement = new ExponentInputParameter("input_linear_equation_system_b1");
        SignedIntegerInputComponent b1Input = (SignedIntegerInputComponent) this.findViewById(R.id.b1_input);
        b1Input.setInputDataChangedListener(this);
        coefficientElement = this.b1InputElement;
        if (coefficientElement == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b1InputElement");
        }

        b1Input.setExerciseInputElement(coefficientElement);
        this.b2InputElement = new ExponentInputParameter("input_linear_equation_system_b2");
        SignedIntegerInputComponent b2Input = (SignedIntegerInputComponent) this.findViewById(R.id.b2_input);
        b2Input.setInputDataChangedListener(this);
        coefficientElement = this.b2InputElement;
        if (coefficientElement == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b2InputElement");
        }

        b2Input.setExerciseInputElement(coefficientElement);
        this.c1InputElement = new ExponentInputParameter("input_linear_equation_system_c1");
        SignedIntegerInputComponent c1Input = (SignedIntegerInputComponent) this.findViewById(R.id.c1_input);
        c1Input.setInputDataChangedListener(this);
        coefficientElement = this.c1InputElement;
        if (coefficientElement == null) {
            Intrinsics.throwUninitializedPropertyAccessException("c1InputElement");
        }

        c1Input.setExerciseInputElement(coefficientElement);
        this.c2InputElement = new ExponentInputParameter("input_linear_equation_system_c2");
        SignedIntegerInputComponent c2Input = (SignedIntegerInputComponent) this.findViewById(R.id.c2_input);
        c2Input.setInputDataChangedListener(this);
        coefficientElement = this.c2InputElement;
        if (coefficientElement == null) {
            Intrinsics.throwUninitializedPropertyAccessException("c2InputElement");
        }

        c2Input.setExerciseInputElement(coefficientElement);
        // Children are added by column (a1, a2, b1, b2, c1, c2) and not equation by equation, the
        // same order the constructor arguments use below.
        List<BaseInputComponent> childInputComponents = this.getChildInputComponents();
        Intrinsics.checkNotNull(a1Input);
        childInputComponents.add(a1Input);
        Intrinsics.checkNotNull(a2Input);
        childInputComponents.add(a2Input);
        Intrinsics.checkNotNull(b1Input);
        childInputComponents.add(b1Input);
        Intrinsics.checkNotNull(b2Input);
        childInputComponents.add(b2Input);
        Intrinsics.checkNotNull(c1Input);
        childInputComponents.add(c1Input);
        Intrinsics.checkNotNull(c2Input);
        childInputComponents.add(c2Input);
    }

    @Override
    public void onInputCleared() {
    }

    @Override
    protected void applyExerciseElement() {
        Input element = this.exerciseInputElement;
        if (element != null) {
            // The cast expects the element to hold a LinearSystem; a null value leaves all six
            // parameters as they are.
            LinearSystem system = (LinearSystem) element.getValue();
            if (system != null) {
                Input coefficientElement = this.a1InputElement;
                // Throws UninitializedPropertyAccessException if this runs before setupView; each
                // later check does the same for its own parameter.
                if (coefficientElement == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("a1InputElement");
                }

                // Values are copied column by column, alternating between the first and second
                // equation for each coefficient.
                coefficientElement.setValue(system.getFirst().getXCoefficient());
                coefficientElement = this.a2InputElement;
                if (coefficientElement == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("a2InputElement");
                }

                coefficientElement.setValue(system.getSecond().getXCoefficient());
                coefficientElement = this.b1InputElement;
                if (coefficientElement == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b1InputElement");
                }

                coefficientElement.setValue(system.getFirst().getYCoefficient());
                coefficientElement = this.b2InputElement;
                if (coefficientElement == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b2InputElement");
                }

                coefficientElement.setValue(system.getSecond().getYCoefficient());
                coefficientElement = this.c1InputElement;
                if (coefficientElement == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("c1InputElement");
                }

                // Example: a first equation with getters returning 1, 2, 3 and a second returning
                // 4, 5, 6 fill a1 = 1, b1 = 2, c1 = 3, a2 = 4, b2 = 5 and c2 = 6.
                coefficientElement.setValue(system.getFirst().getConstant());
                coefficientElement = this.c2InputElement;
                if (coefficientElement == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("c2InputElement");
                }

                coefficientElement.setValue(system.getSecond().getConstant());
            }
        }

    }

    @Override
    public void onInputChanged() {
        Input element = this.exerciseInputElement;
        if (element != null) {
            Input coefficientElement = this.a1InputElement;
            if (coefficientElement == null) {
                Intrinsics.throwUninitializedPropertyAccessException("a1InputElement");
            }

            // Each value is read as a nullable Integer; a blank field gives null and stops the
            // system from being built.
            Integer a1 = (Integer) coefficientElement.getValue();
            coefficientElement = this.a2InputElement;
            if (coefficientElement == null) {
                Intrinsics.throwUninitializedPropertyAccessException("a2InputElement");
            }

            Integer a2 = (Integer) coefficientElement.getValue();
            coefficientElement = this.b1InputElement;
            if (coefficientElement == null) {
                Intrinsics.throwUninitializedPropertyAccessException("b1InputElement");
            }

            Integer b1 = (Integer) coefficientElement.getValue();
            coefficientElement = this.b2InputElement;
            if (coefficientElement == null) {
                Intrinsics.throwUninitializedPropertyAccessException("b2InputElement");
            }

            Integer b2 = (Integer) coefficientElement.getValue();
            coefficientElement = this.c1InputElement;
            if (coefficientElement == null) {
                Intrinsics.throwUninitializedPropertyAccessException("c1InputElement");
            }

            Integer c1 = (Integer) coefficientElement.getValue();
            coefficientElement = this.c2InputElement;
            if (coefficientElement == null) {
                Intrinsics.throwUninitializedPropertyAccessException("c2InputElement");
            }

            Integer c2 = (Integer) coefficientElement.getValue();
            // All six must be present; if any is missing, the element keeps its previous system.
            if (a1 != null && a2 != null && b1 != null && b2 != null && c1 != null && c2 != null) {
                // Arguments are passed column by column; with the example above this is new
                // LinearSystem(1, 4, 2, 5, 3, 6).
                LinearSystem system = new LinearSystem(a1.intValue(), a2.intValue(), b1.intValue(), b2.intValue(),
                        c1.intValue(), c2.intValue());
                element.setValue(system);
            }

            // This runs whether or not a new system was stored, so listeners also hear about
            // partial input.
            this.notifyChanged();
        }

    }
}

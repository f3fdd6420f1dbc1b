/*
 * Composite input that edits a quadratic in vertex form through three signed integer fields for a,
 * h and k. applyExerciseElement copies an existing VertexForm into the fields. onInputChanged,
 * fired by each field, builds a new VertexForm from them only when all three hold a value. h and k
 * are written back as Constant expressions, so only integer values round-trip through this
 * component.
 */
package com.miderix.mathgen.android.exerciseInputComponents;

import app.exercise.input.ExponentInputParameter;
import app.exercise.input.Input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.miderix.exercisegen.android.exerciseInputComponents.BaseInputComponent;
import com.miderix.exercisegen.android.exerciseInputComponents.CompositeInputComponent;
import com.miderix.exercisegen.android.exerciseInputComponents.InputDataChangedListener;
import com.miderix.exercisegen.android.exerciseInputComponents.SignedIntegerInputComponent;

import algebra.VertexForm;

import com.miderix.mathgen.android.R;

import math.expression.Constant;

import java.util.List;

public final class VertexFormInputComponent extends CompositeInputComponent implements InputDataChangedListener {
    /**
     * Each parameter is shared with one child field, which writes the typed value into it.
     */
    private ExponentInputParameter aInput;
    private ExponentInputParameter hInput;
    private ExponentInputParameter kInput;

    public VertexFormInputComponent(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override protected void setupView(Context context) {
        super.setupView(context);
        LayoutInflater.from(context).inflate(R.layout.vertex_form_input, this);

        // a
        Input aInput = this.aInput = new ExponentInputParameter("input_vertex_form_a");

        SignedIntegerInputComponent aComponent = findViewById(R.id.vertex_form_a);
        aComponent.setInputDataChangedListener(this);
        aComponent.setExerciseInputElement(aInput);

        // h
        Input hInput = this.hInput = new ExponentInputParameter("input_vertex_form_h");

        SignedIntegerInputComponent hComponent = findViewById(R.id.vertex_form_h);
        hComponent.setInputDataChangedListener(this);
        hComponent.setExerciseInputElement(hInput);

        // k
        Input kInput = this.kInput = new ExponentInputParameter("input_vertex_form_k");

        SignedIntegerInputComponent kComponent = findViewById(R.id.vertex_form_k);
        kComponent.setInputDataChangedListener(this);
        kComponent.setExerciseInputElement(kInput);

        // Children are added in a, h, k order after the layout is bound.
        List<BaseInputComponent> collection = this.getChildInputComponents();

        collection.add(aComponent);
        collection.add(hComponent);
        collection.add(kComponent);
    }

    @Override
    protected void applyExerciseElement() {
        Input input = this.exerciseInputElement;

        if (input == null) {
            return;
        }

        VertexForm vertexForm = (VertexForm) input.getValue();
        if (vertexForm == null) {
            return;
        }

        this.aInput.setValue(vertexForm.getA());

        // An h that is not a Constant is shown as 0, and editing any field then writes a Constant
        // 0 back in its place.
        int hValue = vertexForm.getH() instanceof Constant
            ? ((Constant)vertexForm.getH()).getValue()
            : 0;

        this.hInput.setValue(hValue);

        int kValue = vertexForm.getK() instanceof Constant
            ? ((Constant)vertexForm.getK()).getValue()
            : 0;

        this.kInput.setValue(kValue);
    }

    /**
     * Clearing a field does nothing here; the stored form changes only through onInputChanged.
     */
    @Override
    public void onInputCleared() {
    }

    @Override
    public void onInputChanged() {
        Input input = this.exerciseInputElement;
        if (input == null) {
            return;
        }

        Integer aValue = (Integer) this.aInput.getValue();
        Integer hValue = (Integer) this.hInput.getValue();
        Integer kValue = (Integer) this.kInput.getValue();

        // Example: a = 2, h = -3 and k = 1 set VertexForm(2, Constant(-3), Constant(1)); if any
        // field is empty, the previous value stays.
        if (aValue != null && hValue != null && kValue != null) {
            VertexForm vertexValue = new VertexForm(aValue, new Constant(hValue), new Constant(kValue));
            input.setValue(vertexValue);
        }

        // Listeners are notified even when no new value was built.
        this.notifyChanged();
    }
}

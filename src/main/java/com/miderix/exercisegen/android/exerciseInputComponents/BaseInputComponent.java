/*
 * Base input view built on a LinearLayout. The constructor calls setupView, so subclasses build
 * their views while the superclass constructor is still running, before their own field
 * initializers and constructor bodies. setExerciseInputElement stores the input model and finds a
 * string resource whose name is the model's key, then hands that text to setTitle. notifyChanged
 * and notifyCleared forward to the listener given to setInputDataChangedListener. Calling either
 * one before a listener is set throws.
 */
package com.miderix.exercisegen.android.exerciseInputComponents;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.exercise.input.Input;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseInputComponent extends LinearLayout implements InputComponent {
    protected Input exerciseInputElement;
    private InputDataChangedListener inputDataChangedListener;

    public BaseInputComponent(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");

        // An override of setupView runs before the subclass constructor body, so it must not rely
        // on fields that the constructor assigns.
        setupView(context);
    }

    protected final int getStringResourceId(String resName) {
        Intrinsics.checkNotNullParameter(resName, "resName");
        return getResources().getIdentifier(resName, "string", getContext().getApplicationContext().getPackageName());
    }

    protected void notifyCleared() {
        InputDataChangedListener listener = inputDataChangedListener;
        if (listener == null) {
            // This call always throws, so the listener call below never runs with null.
            Intrinsics.throwUninitializedPropertyAccessException("inputDataChangedListener");
        }
        listener.onInputCleared();
    }

    protected void notifyChanged() {
        InputDataChangedListener listener = inputDataChangedListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputDataChangedListener");
        }
        listener.onInputChanged();
    }

    public void setExerciseInputElement(Input exerciseInputElement) {
        Intrinsics.checkNotNullParameter(exerciseInputElement, "exerciseInputElement");
        this.exerciseInputElement = exerciseInputElement;

        String string = getContext().getString(getStringResourceId(exerciseInputElement.getKey()));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        setTitle(string);
    }

    @Override
    public void setInputDataChangedListener(InputDataChangedListener inputDataChangedListener) {
        Intrinsics.checkNotNullParameter(inputDataChangedListener, "inputDataChangedListener");
        this.inputDataChangedListener = inputDataChangedListener;
    }

    protected abstract void setTitle(String title);
    protected abstract void setupView(Context context);
    public abstract void refresh();
}

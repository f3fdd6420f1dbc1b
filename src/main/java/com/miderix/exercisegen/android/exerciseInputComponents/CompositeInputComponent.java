/*
 * Base for components that hold child components. setupView starts an empty child list. refresh
 * reapplies the bound model, if there is one, through applyExerciseElement and then refreshes
 * every child. Binding a model sets the title and refreshes at once. The title goes to the
 * GroupInputComponentFrame with id groupFrame, which the subclass's view tree must contain.
 */
package com.miderix.exercisegen.android.exerciseInputComponents;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import app.exercise.input.Input;
import kotlin.jvm.internal.Intrinsics;
import com.miderix.exercisegen.R;

public abstract class CompositeInputComponent extends BaseInputComponent {
    protected List<BaseInputComponent> childInputComponents;

    public CompositeInputComponent(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    protected abstract void applyExerciseElement();

    @Override
    protected void setupView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // This runs from BaseInputComponent's constructor, so the list exists before any refresh.
        // An override of setupView that skips this super call leaves the list null, and
        // getChildInputComponents then throws.
        setChildInputComponents(new ArrayList<>());
    }

    @Override
    public void refresh() {
        // The model stays null until setExerciseInputElement, so a refresh before binding only
        // refreshes the children.
        if (exerciseInputElement != null) {
            applyExerciseElement();
        }

        // The list is read after applyExerciseElement, so the loop also covers any children that
        // call added.
        for (BaseInputComponent baseInputComponent : getChildInputComponents()) {
            baseInputComponent.refresh();
        }
    }

    protected final List<BaseInputComponent> getChildInputComponents() {
        List<BaseInputComponent> list = childInputComponents;
        if (list != null) {
            return list;
        }
        // This throws, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("childInputComponents");
        return null;
    }

    @Override
    public void setExerciseInputElement(Input exerciseInputElement) {
        Intrinsics.checkNotNullParameter(exerciseInputElement, "exerciseInputElement");
        super.setExerciseInputElement(exerciseInputElement);
        // super has already set the title, so refresh runs with the new model in place.
        refresh();
    }

    @Override
    protected void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");

        ((GroupInputComponentFrame) findViewById(R.id.groupFrame)).setTitle(title);
    }

    protected final void setChildInputComponents(List<BaseInputComponent> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.childInputComponents = list;
    }
}

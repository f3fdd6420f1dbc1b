/*
 * A Boolean-valued input whose component comes from the factory's signed-decimal-input method,
 * chosen through the double dispatch that Input declares.
 */
package app.exercise.input;

import static com.google.common.base.Preconditions.checkNotNull;

import com.miderix.exercisegen.android.exerciseInputComponents.ExerciseInputComponentFactory;
import com.miderix.exercisegen.android.exerciseInputComponents.InputComponent;

public class CheckboxInput extends Input<Boolean>
{
    public CheckboxInput(String key)
    {
        super(key);
    }

    @Override
    public InputComponent createInputComponent(ExerciseInputComponentFactory factory)
    {
        // A null factory throws NullPointerException here, before any factory method runs.
        return checkNotNull(factory).createSignedDecimalInput(this);
    }
}

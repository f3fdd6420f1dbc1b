/*
 * An Integer-valued input that dispatches to the factory's signed-integer component. It overrides
 * no setter, so unlike InputParameter it accepts negative values through Input.setValue.
 */
package app.exercise.input;

import static com.google.common.base.Preconditions.checkNotNull;

import com.miderix.exercisegen.android.exerciseInputComponents.ExerciseInputComponentFactory;
import com.miderix.exercisegen.android.exerciseInputComponents.InputComponent;

/**
 * An input that represents an INTEGER.
 */
public class ExponentInputParameter extends Input<Integer>
{

    public ExponentInputParameter(String key)
    {
        super(key);
    }

    @Override
    public InputComponent createInputComponent(ExerciseInputComponentFactory factory)
    {
        // A null factory throws NullPointerException before the call.
        return checkNotNull(factory).createSignedIntegerInput(this);
    }
}

/*
 * An Integer input limited to non-negative values, with its component built by the factory's
 * integer-input method.
 */
package app.exercise.input;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import com.miderix.exercisegen.android.exerciseInputComponents.ExerciseInputComponentFactory;
import com.miderix.exercisegen.android.exerciseInputComponents.InputComponent;

/**
 * An input for one numeral parameter of an exercise.
 * Represents a non-negative INTEGER.
 */
public class InputParameter extends Input<Integer>
{
    public InputParameter(String key)
    {
        super(key);
    }

    @Override
    public InputComponent createInputComponent(ExerciseInputComponentFactory factory)
    {
        return checkNotNull(factory).createIntegerInput(this);
    }

    /**
     * Sending every setValue through setNonNegativeValue applies the range check to every
     * assignment.
     */
    @Override
    public void setValue(Integer value)
    {
        setNonNegativeValue(value);
    }

    public void setNonNegativeValue(Integer value)
    {
        // A negative value throws IllegalArgumentException before anything is stored. A null value
        // fails on unboxing with NullPointerException.
        checkArgument(value >= 0);
        super.setValue(value);
    }
}

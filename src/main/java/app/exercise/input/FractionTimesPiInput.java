package app.exercise.input;

import static com.google.common.base.Preconditions.checkNotNull;

import com.miderix.exercisegen.android.exerciseInputComponents.ExerciseInputComponentFactory;
import com.miderix.exercisegen.android.exerciseInputComponents.InputComponent;
import com.miderix.mathgen.android.exerciseInputComponents.MathInputComponentFactory;

/**
 * An input that represents a fraction times pi, in radians (math.expression.FractionExpression).
 */
public class FractionTimesPiInput extends Input<Object>
{
    public FractionTimesPiInput(String key)
    {
        super(key);
    }

    /**
     * Double dispatch: only the math factory has a component for this input, so the factory must
     * be one.
     */
    @Override
    public InputComponent createInputComponent(ExerciseInputComponentFactory factory)
    {
        // A null factory throws NullPointerException. Any factory other than the math one fails
        // the cast with ClassCastException.
        return ((MathInputComponentFactory) checkNotNull(factory)).createFractionTimesPiInput(this);
    }
}

package app.exercise.input;

import static com.google.common.base.Preconditions.checkNotNull;

import com.miderix.exercisegen.android.exerciseInputComponents.ExerciseInputComponentFactory;
import com.miderix.exercisegen.android.exerciseInputComponents.InputComponent;
import com.miderix.mathgen.android.exerciseInputComponents.MathInputComponentFactory;

/**
 * Users must choose one common angle out of the given options (algebra.CommonAngle).
 */
public class MultiChoiceInput extends Input<Object>
{
    /**
     * The array is stored and returned as given, not copied, so callers share it.
     */
    private final Object[] options;


    public MultiChoiceInput(String key, Object[] options)
    {
        super(key);
        // A null options array fails here, at construction, with NullPointerException rather than
        // later when the input is shown.
        this.options = checkNotNull(options);
    }

    public Object[] getOptions()
    {
        return options;
    }

    /**
     * Double dispatch: only the math factory has a component for this input, so the factory must
     * be one.
     */
    @Override
    public InputComponent createInputComponent(ExerciseInputComponentFactory factory)
    {
        // A null factory throws NullPointerException. A non-math factory throws
        // ClassCastException.
        return ((MathInputComponentFactory) checkNotNull(factory)).createCommonAngleInput(this);
    }
}

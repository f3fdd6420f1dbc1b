/*
 * An Object-valued input whose component the factory builds with its decimal-input method. The key
 * passes unchanged to Input.
 */
package app.exercise.input;

import static com.google.common.base.Preconditions.checkNotNull;

import com.miderix.exercisegen.android.exerciseInputComponents.ExerciseInputComponentFactory;
import com.miderix.exercisegen.android.exerciseInputComponents.InputComponent;

public class ButtonInput extends Input<Object>
{
    public ButtonInput(String key)
    {
        super(key);
    }

    @Override
    public InputComponent createInputComponent(ExerciseInputComponentFactory factory)
    {
        // checkNotNull throws NullPointerException before dispatch if no factory is given.
        return checkNotNull(factory).createDecimalInput(this);
    }
}

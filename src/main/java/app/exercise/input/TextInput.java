/*
 * A String-valued input whose component comes from the factory's Roman numeral input method.
 */
package app.exercise.input;

import com.miderix.exercisegen.android.exerciseInputComponents.ExerciseInputComponentFactory;
import com.miderix.exercisegen.android.exerciseInputComponents.InputComponent;

public class TextInput extends Input<String>
{
    public TextInput(String key)
    {
        super(key);
    }

    @Override
    public InputComponent createInputComponent(ExerciseInputComponentFactory factory)
    {
        // There is no explicit null check, so a null factory fails on the call itself with
        // NullPointerException.
        return factory.createRomanNumeralInput(this);
    }
}

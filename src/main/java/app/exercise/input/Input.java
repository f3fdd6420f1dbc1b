/*
 * Base for exercise inputs. It holds a non-null key and a value that starts as null, and tells
 * registered InputListeners when the value changes. Subclasses supply their component through
 * createInputComponent by calling the matching factory method.
 */
package app.exercise.input;

import static com.google.common.base.Preconditions.checkNotNull;

import java.util.ArrayList;
import java.util.List;

import com.miderix.exercisegen.android.exerciseInputComponents.ExerciseInputComponentFactory;
import com.miderix.exercisegen.android.exerciseInputComponents.InputComponent;

/**
 * An input of an exercise.
 * @param <T> The type of object this input represents.
 */
public abstract class Input<T>
{

    private String key;

    private T value;

    private final List<InputListener> listeners = new ArrayList<>();


    public Input(String key)
    {
        this.key = checkNotNull(key);
        value = null;
    }

    public String getKey()
    {
        return key;
    }

    public T getValue()
    {
        return value;
    }

    protected void notifyListeners()
    {
        // Listeners run in list order, and each one receives this input.
        for (InputListener<T> l : listeners)
            l.onValueChanged(this);
    }

    /**
     * Executes the double dispatch on this object.
     */
    public abstract InputComponent createInputComponent(ExerciseInputComponentFactory factory);

    public void setKey(String key)
    {
        this.key = checkNotNull(key);
    }

    public void setValue(T value)
    {
        // A null value throws NullPointerException. An equal value, such as setting 5 while 5 is
        // held, changes nothing and sends no notification.
        if (!checkNotNull(value).equals(this.value))
        {
            this.value = value;
            notifyListeners();
        }
    }
}

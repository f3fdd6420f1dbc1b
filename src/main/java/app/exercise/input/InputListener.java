package app.exercise.input;

/**
 * Receives the input whose value changed.
 * @param <T> The type of object the input represents.
 */
public interface InputListener<T>
{
    /**
     * The changed input itself is passed, so one listener can tell several inputs apart.
     */
    void onValueChanged(Input<T> input);
}

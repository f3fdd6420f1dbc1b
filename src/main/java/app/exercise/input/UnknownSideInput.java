package app.exercise.input;

import static com.google.common.base.Preconditions.checkNotNull;

import com.miderix.exercisegen.android.exerciseInputComponents.ExerciseInputComponentFactory;
import com.miderix.exercisegen.android.exerciseInputComponents.InputComponent;
import com.miderix.mathgen.android.exerciseInputComponents.MathInputComponentFactory;

import geometry.triangle.Vertex;

/**
 * An input that represents the unknown side of a triangle (geometry.triangle.Vertex).
 */
public class UnknownSideInput extends Input<Object>
{
    public UnknownSideInput(String key)
    {
        super(key);
    }

    /**
     * The sides to choose from, one per vertex of the triangle.
     */
    public Vertex[] vertices()
    {
        // Enum values() returns a new array on every call, so a caller may change it without
        // affecting Vertex.
        return Vertex.values();
    }

    /**
     * Double dispatch: only the math factory has a component for this input, so the factory must
     * be one.
     */
    @Override
    public InputComponent createInputComponent(ExerciseInputComponentFactory factory)
    {
        // A null factory fails in checkNotNull with NullPointerException; any other factory type
        // fails the cast with ClassCastException.
        return ((MathInputComponentFactory) checkNotNull(factory)).createTriangleSideInput(this);
    }
}

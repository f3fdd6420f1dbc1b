package app.exercise.input;

import static com.google.common.base.Preconditions.checkNotNull;

import com.miderix.exercisegen.android.exerciseInputComponents.ExerciseInputComponentFactory;
import com.miderix.exercisegen.android.exerciseInputComponents.InputComponent;
import com.miderix.mathgen.android.exerciseInputComponents.MathInputComponentFactory;

import geometry.triangle.TriangleAngle;

/**
 * An input that represents an angle of a triangle (geometry.triangle.TriangleAngle).
 */
public class AngleInput extends Input<Object>
{
    public AngleInput(String key)
    {
        super(key);
    }

    /**
     * The angles to choose from: every angle of the triangle.
     */
    public TriangleAngle[] angles()
    {
        // values() returns a new array on each call, so callers may change it.
        return TriangleAngle.values();
    }

    /**
     * Double dispatch: only the math factory has a component for this input, so the factory must
     * be one.
     */
    @Override
    public InputComponent createInputComponent(ExerciseInputComponentFactory factory)
    {
        // A null factory throws NullPointerException before the cast. Any other factory type
        // throws ClassCastException.
        return ((MathInputComponentFactory) checkNotNull(factory)).createTriangleAngleInput(this);
    }
}

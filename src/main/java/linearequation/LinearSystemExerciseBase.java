package linearequation;

import app.article.ExerciseGenerator;
import app.article.Problem;
import app.exercise.input.LinearEquationSystemInput;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Input shared by the linear equation system exercises: the whole system.
 * 
 */
public abstract class LinearSystemExerciseBase implements ExerciseGenerator
{

    protected final LinearEquationSystemInput input;

    public LinearSystemExerciseBase()
    {
        // The only input, created once per instance and reused by getInputs and fillFrom.
        this.input = new LinearEquationSystemInput( "input_linear_equation_system" );
    }

    /**
     * Returns the list of input parameters, which holds only the system input.
     */
    @Override
    public List getInputs()
    {
        List out = new ArrayList();
        out.add( input );
        return out;
    }

    @Override
    public void setProblem( Problem equal )
    {
        // Throws on a problem of another type; only LinearSystemExercise carries a system to copy.
        LinearSystemExercise inputExercise = (LinearSystemExercise) Preconditions.checkNotNull( equal );

        input.setValue( inputExercise.getSystem() );
    }
}

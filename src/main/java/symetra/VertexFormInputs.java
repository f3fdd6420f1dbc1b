/*
 * Holds the editable inputs for a vertex-form problem: the variant, a trinomial and a vertex form.
 * It turns them into the matching solution object, and fills them back from an existing problem.
 * The variant's current value picks which of the two function inputs is shown and which one
 * createProblem uses.
 */
package symetra;

import com.google.common.base.Preconditions;

import algebra.Trinomial;
import algebra.VertexForm;

import app.article.ExerciseGenerator;
import app.article.Problem;

import app.exercise.input.QuadraticTrinomialInput;
import app.exercise.input.VertexFormOfQuadraticFunctionInput;

import app.exercise.input.EnumInput;

import java.util.ArrayList;
import java.util.List;

public class VertexFormInputs implements ExerciseGenerator {

    private final EnumInput variant = new EnumInput("input_vertex_form_of_quadratic_function_variant", VertexFormVariant.values());
    private final QuadraticTrinomialInput quadraticTrinomial = new QuadraticTrinomialInput("input_vertex_form_of_quadratic_function_quadratic_trinomial");
    private final VertexFormOfQuadraticFunctionInput vertexForm = new VertexFormOfQuadraticFunctionInput("input_vertex_form_of_quadratic_function_vertex_form");

    public VertexFormInputs() {
    }

    @Override
    public Problem createProblem() {
        // All three values are read, but only the one that matches the variant goes into the new
        // problem.
        VertexFormVariant variantValue = (VertexFormVariant) variant.getValue();
        Trinomial quadraticTrinomialValue = (Trinomial) quadraticTrinomial.getValue();
        VertexForm vertexFormValue = (VertexForm) vertexForm.getValue();
        switch (variantValue) {
            case WRITE_VERTEX_COORDINATES:
                return new VertexFormCoordinatesSolution(vertexFormValue);
            case FROM_STANDARD_TO_VERTEX_FORM:
                return new StandardToVertexFormSolution(quadraticTrinomialValue);
            case FROM_VERTEX_TO_STANDARD_FORM:
            default:
                return new VertexToStandardFormSolution(vertexFormValue);
        }
    }

    @Override
    public List getInputs() {
        List inputs = new ArrayList<>();
        inputs.add(variant);
        VertexFormVariant variantValue = (VertexFormVariant) variant.getValue();
        // Two variants start from a vertex form, so they share the vertex-form input.
        // Standard-to-vertex starts from the trinomial.
        switch (variantValue) {
            case WRITE_VERTEX_COORDINATES:
            case FROM_VERTEX_TO_STANDARD_FORM:
                inputs.add(vertexForm);
                return inputs;
            case FROM_STANDARD_TO_VERTEX_FORM:
            default:
                inputs.add(quadraticTrinomial);
                return inputs;
        }
    }

    @Override
    public void setProblem(Problem problem) {
        // All three inputs are filled from the problem, which holds both forms. If the user
        // switches the variant afterwards, the other input already holds the same function.
        QuadraticSolution specificProblem = (QuadraticSolution) Preconditions.checkNotNull(problem);
        this.variant.setValue(specificProblem.getVariant());
        this.quadraticTrinomial.setValue(specificProblem.getStandardFunction());
        this.vertexForm.setValue(specificProblem.getVertexFunction());
    }
}

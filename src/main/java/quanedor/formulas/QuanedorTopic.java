/*
 * Edits Vieta's-formula tasks through a set of inputs: a variant choice, a trinomial, the root sum
 * and product, and one input per coefficient. getInputs shows only the inputs the current variant
 * needs, and createProblem reads them back into the matching task class. setProblem fills every
 * input from a task, so switching the variant afterwards finds values consistent with the same
 * trinomial.
 */
package quanedor.formulas;

import com.google.common.base.Preconditions;

import algebra.Trinomial;

import app.article.ExerciseGenerator;
import app.article.Problem;

import app.exercise.input.SideInput;
import app.exercise.input.QuadraticTrinomialInput;

import math.expression.Expression;

import app.exercise.input.EnumInput;
import app.exercise.input.ExponentInputParameter;

import java.util.ArrayList;
import java.util.List;

public class QuanedorTopic implements ExerciseGenerator {

    /**
     * Offers every QuanedorTaskType; its current value drives both getInputs and createProblem.
     */
    private final EnumInput variantInput =
            new EnumInput(
                    "input_quanedor_formulas_variant",
                    QuanedorTaskType.values());
    private final QuadraticTrinomialInput trinomialInput =
            new QuadraticTrinomialInput("input_quanedor_formulas_quadratic_trinomial");
    private final SideInput sumOfZerosInput =
            new SideInput("input_quanedor_formulas_sum_of_zeros");
    private final SideInput productOfZerosInput =
            new SideInput("input_quanedor_formulas_product_of_zeros");
    /**
     * The three coefficient inputs hold Integer values; createProblem unboxes only the one its
     * variant needs.
     */
    private final ExponentInputParameter coefficientAInput =
            new ExponentInputParameter("input_quanedor_formulas_coefficient_a");
    private final ExponentInputParameter coefficientBInput =
            new ExponentInputParameter("input_quanedor_formulas_coefficient_b");
    private final ExponentInputParameter coefficientCInput =
            new ExponentInputParameter("input_quanedor_formulas_coefficient_c");

    @Override
    public Problem createProblem() {
        QuanedorTaskType variant =
                (QuanedorTaskType) variantInput.getValue();

        Trinomial trinomial = (Trinomial) trinomialInput.getValue();

        // Sum and product are read for every variant but passed on only for the formula tasks.
        Expression sumOfZeros = (Expression) sumOfZerosInput.getValue();

        Expression productOfZeros = (Expression) productOfZerosInput.getValue();
        // A null variant value makes this switch throw NullPointerException.
        switch (variant) {
            case CALCULATE_SUM_OF_ROOTS:
                return new SumOfRootsTask(trinomial);
            case CALCULATE_PRODUCT_OF_ROOTS:
                return new ProductOfRootsTask(trinomial);
            case DETERMINE_SIGN_OF_ROOTS:
                return new SignOfRootsTask(trinomial);
            case FIND_FORMULA_GIVEN_SUM_PRODUCT_AND_A:
                // A null value in the coefficient input makes the Integer unboxing throw
                // NullPointerException.
                return new FindFormulaGivenSumProductAndA(
                        sumOfZeros,
                        productOfZeros,
                        ((Integer) coefficientAInput.getValue()));
            case FIND_FORMULA_GIVEN_SUM_PRODUCT_AND_B:
                return new FindFormulaGivenSumProductAndB(
                        sumOfZeros,
                        productOfZeros,
                        ((Integer) coefficientBInput.getValue()));
            default:
                return new FindFormulaGivenSumProductAndC(
                        sumOfZeros,
                        productOfZeros,
                        ((Integer) coefficientCInput.getValue()));
        }
    }

    @Override
    public List getInputs() {
        List inputs = new ArrayList();
        inputs.add(variantInput);

        QuanedorTaskType variant =
                (QuanedorTaskType) variantInput.getValue();

        // The first three variants need only the trinomial; each formula variant needs sum,
        // product and its own given coefficient, mirroring createProblem.
        switch (variant) {
            case CALCULATE_SUM_OF_ROOTS:
            case CALCULATE_PRODUCT_OF_ROOTS:
            case DETERMINE_SIGN_OF_ROOTS:
                inputs.add(trinomialInput);
                break;
            case FIND_FORMULA_GIVEN_SUM_PRODUCT_AND_A:
                inputs.add(sumOfZerosInput);
                inputs.add(productOfZerosInput);
                inputs.add(coefficientAInput);
                break;
            case FIND_FORMULA_GIVEN_SUM_PRODUCT_AND_B:
                inputs.add(sumOfZerosInput);
                inputs.add(productOfZerosInput);
                inputs.add(coefficientBInput);
                break;
            // default covers FIND_FORMULA_GIVEN_SUM_PRODUCT_AND_C, the only remaining constant.
            default:
                inputs.add(sumOfZerosInput);
                inputs.add(productOfZerosInput);
                inputs.add(coefficientCInput);
        }
        return inputs;
    }

    @Override
    public void setProblem(Problem exercise) {
        // A problem that is not a QuanedorTask fails the cast with ClassCastException.
        QuanedorTask task =
                (QuanedorTask) Preconditions.checkNotNull(exercise);

        Trinomial trinomial = task.getEquation();
        variantInput.setValue(task.getVariant());
        // For 2x^2 - 6x + 4 the sum and product inputs receive rootSum and rootProduct, which are
        // 3 and 2 by Vieta, and the coefficient inputs receive 2, -6 and 4.
        trinomialInput.setValue(trinomial);
        sumOfZerosInput.setValue(trinomial.rootSum());
        productOfZerosInput.setValue(trinomial.rootProduct());
        coefficientAInput.setValue(trinomial.quadraticCoefficient());
        coefficientBInput.setValue(trinomial.linearCoefficient());
        coefficientCInput.setValue(trinomial.constantCoefficient());
    }
}

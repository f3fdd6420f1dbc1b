/*
 * An exercise generator that is configured through four inputs: variant, function, degrees and
 * radians. createProblem reads the variant and builds the matching problem class from the function
 * and the angle input. getInputs exposes only the angle input for the current variant. setProblem
 * writes a problem's values back into every input, so the form reflects it.
 */
package trigonometry.reduction;

import com.google.common.base.Preconditions;

import algebra.TrigFunction;

import app.article.ExerciseGenerator;
import app.article.Problem;

import app.util.RandomUtils;

import app.exercise.input.FractionTimesPiInput;
import app.exercise.input.FunctionInput;

import app.exercise.input.EnumInput;
import app.exercise.input.InputParameter;

import java.util.ArrayList;
import java.util.List;

import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.Expression;

public class ReductionFormulasSettings implements ExerciseGenerator {
    private final EnumInput variantSetting;
    private final FunctionInput functionSetting;
    private final InputParameter degreesSetting;
    private final FractionTimesPiInput radiansSetting;


    public ReductionFormulasSettings() {
        variantSetting = new EnumInput("input_reduction_formulas_variant", ReductionVariant.values());
        functionSetting = new FunctionInput("input_reduction_formulas_function");
        degreesSetting = new InputParameter("input_reduction_formulas_degrees");
        radiansSetting = new FractionTimesPiInput("input_reduction_formulas_radians");
    }

    /**
     * Treats a fraction as trivial when its denominator (getSubtrahend) is 1 or its numerator
     * (getMinuend) is 0; such values are simplified before use.
     */
    private boolean isTrivial(FractionExpression expression) {
        if (expression.getSubtrahend().equals(new Constant(1))) {
            return true;
        }
        return expression.getMinuend().equals(new Constant(0));
    }

    @Override
    public Problem createProblem() {
        TrigFunction func = (TrigFunction) functionSetting.getValue();
        // The radians flag is random here and is not taken from any input.
        boolean useRadians = RandomUtils.randomBoolean();
        switch ((ReductionVariant) variantSetting.getValue()) {
            case REDUCTION_FORMULAS_RADIANS:
                FractionExpression diff = (FractionExpression) radiansSetting.getValue();
                // For example, 3/1 or 0/5 are simplified first; any other fraction is passed on as
                // entered.
                Expression expression = isTrivial(diff) ? diff.simplify() : diff;
                return new RadiansReduction(func, expression, useRadians);
            // Any variant other than radians builds a degree problem; the degrees input must hold
            // an Integer, otherwise the cast throws.
            default:
                return new DegreesReduction(func, (Integer) degreesSetting.getValue(), useRadians);
        }
    }

    @Override
    public List getInputs() {
        List inputsList = new ArrayList<>();
        inputsList.add(variantSetting);
        inputsList.add(functionSetting);
        // Exactly one angle input follows the variant and function inputs, so the form shows only
        // the angle field that createProblem will read.
        switch ((ReductionVariant) variantSetting.getValue()) {
            case REDUCTION_FORMULAS_RADIANS:
                inputsList.add(radiansSetting);
                break;
            case REDUCTION_FORMULAS_DEGREES:
                inputsList.add(degreesSetting);
                break;
        }
        return inputsList;
    }

    @Override
    public void setProblem(Problem problem) {
        ReductionFormulas exercise = (ReductionFormulas) Preconditions.checkNotNull(problem);
        variantSetting.setValue(exercise.getVariant());
        functionSetting.setValue(exercise.getAngle());
        // Both angle inputs are filled whatever the problem's variant, so switching the variant
        // keeps an equivalent angle.
        degreesSetting.setValue(exercise.getDegrees());
        // For a degree problem getHalfValue rebuilds the pi coefficient from the turns and parts;
        // for a radian problem it returns the expression the problem was built from.
        Expression value = exercise.getHalfValue();
        if (value instanceof FractionExpression) {
            radiansSetting.setValue((FractionExpression)value);
        } else {
            // A non-difference value is wrapped as value over 1 so the radian input always holds a
            // FractionExpression.
            radiansSetting.setValue(new FractionExpression(value, 1));
        }
    }
}

/*
 * Moves a power-rule problem to and from five user input fields. setProblem writes the problem's
 * base, exponents and arguments into the fields. createProblem reads them back into a new
 * PowerRuleProblem, whose constructor checks the values again and recomputes the answer. getInputs
 * lists the fields in the order base, first exponent, first argument, second exponent, second
 * argument. The fields belong to the instance, so values written by setProblem stay until the next
 * write.
 */
package exercises.powerrule;

import com.google.common.base.Preconditions;

import app.exercise.input.ExponentInputParameter;
import app.exercise.input.InputParameter;

import app.article.ExerciseGenerator;
import app.article.Problem;

import math.expression.Constant;

import java.util.ArrayList;
import java.util.List;

public class PowerRuleParameters implements ExerciseGenerator {
    private final InputParameter baseParameter = new InputParameter("input_power_rule_for_logarithms_base");
    private final ExponentInputParameter firstExponentParameter = new ExponentInputParameter("input_power_rule_for_logarithms_first_exponent");
    private final InputParameter firstArgumentParameter = new InputParameter("input_power_rule_for_logarithms_first_argument");
    private final ExponentInputParameter secondExponentParameter = new ExponentInputParameter("input_power_rule_for_logarithms_second_exponent");
    private final InputParameter secondArgumentParameter = new InputParameter("input_power_rule_for_logarithms_second_argument");

    @Override // ExerciseGenerator
    public Problem createProblem() {
        // Each value must be an Integer: another type throws ClassCastException, and null throws
        // NullPointerException at intValue. Invalid values, such as a base of 1 or a zero
        // argument, make the constructor throw instead of returning a problem.
        Constant base = new Constant(((Integer) this.baseParameter.getValue()).intValue());
        Constant firstExponent = new Constant(((Integer) this.firstExponentParameter.getValue()).intValue());
        Constant firstArgument = new Constant(((Integer) this.firstArgumentParameter.getValue()).intValue());
        Constant secondExponent = new Constant(((Integer) this.secondExponentParameter.getValue()).intValue());
        Constant secondArgument = new Constant(((Integer) this.secondArgumentParameter.getValue()).intValue());
        // The constructor takes each argument before its exponent, unlike the order in which the
        // fields are read above.
        return new PowerRuleProblem(base, firstArgument, firstExponent, secondArgument, secondExponent);
    }

    @Override // ExerciseGenerator
    public List getInputs() {
        List parameters = new ArrayList<>();
        parameters.add(this.baseParameter);
        parameters.add(this.firstExponentParameter);
        parameters.add(this.firstArgumentParameter);
        parameters.add(this.secondExponentParameter);
        parameters.add(this.secondArgumentParameter);
        return parameters;
    }

    @Override // ExerciseGenerator
    public void setProblem(Problem problem) {
        PowerRuleProblem ruleProblem = (PowerRuleProblem) Preconditions.checkNotNull(problem);
        this.baseParameter.setValue(ruleProblem.getBase().getValue());
        this.firstExponentParameter.setValue(ruleProblem.getFirstExponent().getValue());
        this.firstArgumentParameter.setValue(ruleProblem.getFirstArgument().getValue());
        this.secondExponentParameter.setValue(ruleProblem.getSecondExponent().getValue());
        this.secondArgumentParameter.setValue(ruleProblem.getSecondArgument().getValue());
    }
}

/*
 * Binds the exercise's input form to problems through four inputs: base, first argument, sign and
 * second argument. setProblem copies a LogExpansion into them, and createProblem builds a new sum
 * or difference from their current values. Both logarithms read the single base input, so a
 * rebuilt problem always shares one base, and LogExpansion's constructor checks apply to whatever
 * was entered.
 */
package app.logs;

import app.article.ExerciseGenerator;
import app.article.Problem;
import app.exercise.input.InputParameter;
import app.exercise.input.DropdownInput;

import math.expression.Constant;
import math.expression.LogarithmExpression;

import sign.Sign;

import java.util.ArrayList;
import java.util.List;

public class LogSumDifferenceParams implements ExerciseGenerator {

    private final InputParameter base = new InputParameter("input_sum_and_difference_of_logarithms_base"),
                                 firstArgument = new InputParameter("input_sum_and_difference_of_logarithms_first_argument"),
                                 secondArgument = new InputParameter("input_sum_and_difference_of_logarithms_second_argument");

    private final DropdownInput sign = new DropdownInput("input_sum_and_difference_of_logarithms_sign");

    private LogDifferenceExpansion buildDifference() {
        return new LogDifferenceExpansion(firstPair(), secondPair());
    }

    private LogSumExpansion buildSum() {
        return new LogSumExpansion(firstPair(), secondPair());
    }

    private LogarithmExpression firstPair() {
        return new LogarithmExpression(base.getValue(), firstArgument.getValue());
    }

    private LogarithmExpression secondPair() {
        return new LogarithmExpression(base.getValue(), secondArgument.getValue());
    }

    @Override
    public Problem createProblem() {
        // MINUS and PLUS choose the expansion. Any other sign falls through to a difference, and a
        // null sign throws when the switch reads it.
        switch ((Sign) sign.getValue()) {
            case MINUS:
                return buildDifference();
            case PLUS:
                return buildSum();
        }
        return buildDifference();
    }

    @Override
    public List getInputs() {
        // The inputs are listed in written order: base, first argument, sign, then second
        // argument, as in log_b x ± log_b y.
        List parameters = new ArrayList();
        parameters.add(base);
        parameters.add(firstArgument);
        parameters.add(sign);
        parameters.add(secondArgument);
        return parameters;
    }

    @Override
    public void setProblem(Problem problem) {
        // Only the start's base is copied, since LogExpansion checked that the end's base is
        // equal. Non-LogExpansion problems fail the cast, and non-Constant parts fail the Constant
        // casts.
        LogExpansion expansion = (LogExpansion) problem;
        base.setValue(((Constant) expansion.getStart().getFirst()).getValue());
        firstArgument.setValue(((Constant) expansion.getStart().getSecond()).getValue());
        // Any operation other than a sum shows MINUS, matching createProblem's default.
        switch (expansion.getOperation()) {
            case CALCULATING_SUM:
                sign.setValue(Sign.PLUS);
                break;
            default:
                sign.setValue(Sign.MINUS);
        }
        secondArgument.setValue(((Constant) expansion.getEnd().getSecond()).getValue());
    }
}

/*
 * Renders an ExerciseInstance as LaTeX. The question asks for a logarithm whose base and argument
 * are powers of the instance's prime, and the answer is the ratio of the two exponents. All three
 * methods rebuild the same expressions from the instance, so formatProblem and the first solution
 * line must stay in step.
 */
package app.exercise;

import com.google.common.base.Preconditions;

import app.article.ExerciseSet;
import app.article.Problem;

import latex.AlignChainBuilder;

import math.expression.FractionExpression;
import math.expression.LogarithmExpression;
import math.expression.Expression;
import math.expression.PowerExpression;

public class ExerciseFormatter implements ExerciseSet {


    @Override
    public String formatSolution(Problem problem) {
        // Any other Problem type fails the cast with ClassCastException, and null fails with
        // NullPointerException.
        ExerciseInstance instance = (ExerciseInstance) Preconditions.checkNotNull(problem);
        Expression basePower = new PowerExpression(instance.getAnswer(), instance.getBase());
        Expression argumentPower = new PowerExpression(instance.getAnswer(), instance.getArgument());
        // The simplified powers are what the learner sees; the unsimplified ones are kept for the
        // step that shows the exponents.
        Expression reducedBasePower = basePower.simplify();
        Expression reducedArgumentPower = argumentPower.simplify();

        AlignChainBuilder builder = new AlignChainBuilder();
        builder.addLine(new LogarithmExpression(reducedBasePower, reducedArgumentPower).toLatex());
        // Changes to the instance's prime as the new base, first with the simplified powers and
        // then with the powers written out, so the exponents can be read off in the next line.
        builder.addLine(new FractionExpression(new LogarithmExpression(instance.getAnswer(), reducedArgumentPower),
                new LogarithmExpression(instance.getAnswer(), reducedBasePower)).toLatex());
        builder.addLine(new FractionExpression(new LogarithmExpression(instance.getAnswer(), argumentPower),
                new LogarithmExpression(instance.getAnswer(), basePower)).toLatex());
        // Worked case: base exponent 2 and argument exponent 3 with prime 5 ask for the log of 5
        // to the 3 in base 5 to the 2, and this ratio is 3/2.
        FractionExpression exponentRatio = new FractionExpression(instance.getArgument(), instance.getBase());
        builder.addLine(exponentRatio.toLatex());
        builder.addLine(exponentRatio.simplify().toLatex());
        return builder.build();
    }

    @Override
    public String formatProblem(Problem problem) {
        ExerciseInstance instance = (ExerciseInstance) Preconditions.checkNotNull(problem);
        Expression basePower = new PowerExpression(instance.getAnswer(), instance.getBase());
        Expression argumentPower = new PowerExpression(instance.getAnswer(), instance.getArgument());
        Expression reducedBasePower = basePower.simplify();
        Expression reducedArgumentPower = argumentPower.simplify();
        Expression question = new LogarithmExpression(reducedBasePower, reducedArgumentPower);
        String latex = question.toLatex();
        return latex + " = ?";
    }

    @Override
    public String formatAnswer(Problem problem) {
        ExerciseInstance instance = (ExerciseInstance) Preconditions.checkNotNull(problem);
        // This is the same ratio as the last solution line, so the shown answer and the solution's
        // final line match.
        FractionExpression exponentRatio = new FractionExpression(instance.getArgument(), instance.getBase());
        Expression reduced = exponentRatio.simplify();
        return reduced.toLatex();
    }


}

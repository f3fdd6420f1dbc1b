/*
 * Turns a power-rule logarithm problem into LaTeX: the problem line, the answer, and a worked
 * solution. formatSolution puts the problem line first, then chooses its path by which exponent is
 * zero. If one is zero, buildExponentSteps expands only the other term; otherwise
 * buildCombinedSteps merges both logarithms into one. No state is kept between calls.
 */
package exercises.powerrule;

import com.google.common.base.Preconditions;

import app.article.ExerciseSet;
import app.article.Problem;
import app.article.StepBuilder;

import latex.AlignChainBuilder;
import latex.Latex;

import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.LogarithmExpression;
import math.expression.Expression;
import math.expression.PowerExpression;
import math.expression.Product;

public class PowerRuleExplainer implements ExerciseSet {
    /**
     * Both inputs are simplified before they are joined. A positive second exponent gives a
     * product and any other sign a fraction, matching the plus or minus printed between the terms.
     */
    private Expression combineTerms(Expression first, Expression second, boolean positive) {
        return positive ? new Product(first.simplify(), second.simplify()) : new FractionExpression(first.simplify(), second.simplify());
    }

    /**
     * An exponent of exactly 1 leaves the bare argument, so the step reads log of 3 rather than
     * log of 3^1. Any other value, including a negative one, is kept as the power.
     */
    private Expression quotientTerm(Constant exponent, Constant base) {
        Constant one = new Constant(1);
        return exponent.equals(one) ? base : new PowerExpression(base, exponent);
    }

    private Expression invertedQuotientTerm(Constant exponent, Constant base) {
        Constant one = new Constant(1);
        // The sign of the second exponent is written as the + or - between the terms, so the
        // second term keeps the exponent's magnitude, and the bare base when that is 1.
        return exponent.abs().equals(one) ? base : new PowerExpression(base, exponent.abs());
    }

    /**
     * Builds three steps. The first is a logarithm of getNumerator() raised to the exponent, with
     * getDenominator() as its first operand. The second raises that operand to the solution. The
     * third is the solution alone.
     */
    private String buildExponentSteps(Constant exponent, LogarithmExpression argument, Expression solution) {
        StepBuilder builder = new StepBuilder();
        builder.setSeparator(" = \\\\ &= ");
        // With exponent 1 and a trivial argument there is nothing to show. The empty string tells
        // formatSolution to leave out the steps line.
        if (exponent.getValue() == 1 && argument.isTrivial()) {
            return "";
        }
        Expression exponentNumerator = new PowerExpression(argument.getNumerator(), exponent);
        builder.addStep(new LogarithmExpression(argument.getDenominator(), exponentNumerator).toLatex());
        builder.addStep(new LogarithmExpression(argument.getDenominator(), new PowerExpression(argument.getDenominator(), solution)).toLatex());
        builder.addStep(solution.toLatex());
        return builder.build();
    }

    /**
     * This is reached only when neither exponent is zero. Example: first exponent 2 on 3 and
     * second exponent -1 on 5. The sign is minus and the terms are 3^2 and 5. Both logarithms are
     * printed as written and then simplified, and the merged argument is the fraction of the two
     * terms.
     */
    private String buildCombinedSteps(PowerRuleProblem problem) {
        StepBuilder builder = new StepBuilder();
        builder.setSeparator(" = \\\\ &= ");
        boolean positive = problem.getSecondExponent().getValue() > 0;
        Expression firstTerm = quotientTerm(problem.getFirstExponent(), problem.getFirstArgument());
        Expression secondTerm = invertedQuotientTerm(problem.getSecondExponent(), problem.getSecondArgument());
        Constant one = new Constant(1);
        // When both exponents are 1, the separate terms add nothing, so the chain starts directly
        // at the merged logarithm.
        if (!problem.getFirstExponent().equals(one) || !problem.getSecondExponent().equals(one)) {
            String firstTermLatex = new LogarithmExpression(problem.getBase(), firstTerm).toLatex();
            String secondTermLatex = new LogarithmExpression(problem.getBase(), secondTerm).toLatex();
            builder.addStep(firstTermLatex + (positive ? " + " : " - ") + secondTermLatex);
            String firstTermSimplifed = new LogarithmExpression(problem.getBase(), firstTerm.simplify()).toLatex();
            String secondTermSimplifed = new LogarithmExpression(problem.getBase(), secondTerm.simplify()).toLatex();
            builder.addStep(firstTermSimplifed + (positive ? " + " : " - ") + secondTermSimplifed);
        }
        Expression combinedArgument = combineTerms(firstTerm, secondTerm, positive);
        builder.addStep(new LogarithmExpression(problem.getBase(), combinedArgument).toLatex());
        LogarithmExpression combinedArgumentDivision = new LogarithmExpression(problem.getBase(), combinedArgument.simplify());
        builder.addStep(combinedArgumentDivision.toLatex());
        // If the simplified merged logarithm already equals the stored answer, the chain ends
        // here. Otherwise it shows the answer as the power of the base inside the logarithm, then
        // the answer on its own.
        if (!combinedArgumentDivision.equals(problem.getAnswer())) {
            Expression solutionDenominator = new PowerExpression(problem.getBase(), problem.getAnswer());
            builder.addStep(new LogarithmExpression(problem.getBase(), solutionDenominator).toLatex());
            builder.addStep(problem.getAnswer().toLatex());
        }
        return builder.build();
    }

    @Override // ExerciseSet
    public String formatSolution(Problem problem) {
        PowerRuleProblem ruleProblem = (PowerRuleProblem) Preconditions.checkNotNull(problem);
        AlignChainBuilder renderer = new AlignChainBuilder();
        renderer.addLine(formatProblem(ruleProblem));
        Constant firstExponent = ruleProblem.getFirstExponent();
        Constant secondExponent = ruleProblem.getSecondExponent();
        String steps;
        // The problem constructor forbids both exponents being zero, so a zero branch always
        // passes a nonzero exponent to buildExponentSteps.
        if (secondExponent.getValue() == 0) {
            steps = buildExponentSteps(firstExponent, new LogarithmExpression(ruleProblem.getBase(), ruleProblem.getFirstArgument()), ruleProblem.getAnswer());
        } else if (firstExponent.getValue() == 0) {
            steps = buildExponentSteps(secondExponent, new LogarithmExpression(ruleProblem.getBase(), ruleProblem.getSecondArgument()), ruleProblem.getAnswer());
        } else {
            steps = buildCombinedSteps(ruleProblem);
        }
        if (!steps.isEmpty()) {
            renderer.addLine(steps);
        }
        return renderer.build();
    }

    @Override // ExerciseSet
    public String formatProblem(Problem problem) {
        PowerRuleProblem ruleProblem = (PowerRuleProblem) Preconditions.checkNotNull(problem);
        Constant firstExponent = ruleProblem.getFirstExponent();
        Constant secondExponent = ruleProblem.getSecondExponent();
        LogarithmExpression firstDivision = new LogarithmExpression(ruleProblem.getBase(), ruleProblem.getFirstArgument());
        LogarithmExpression secondDivision = new LogarithmExpression(ruleProblem.getBase(), ruleProblem.getSecondArgument());
        String firstLatex = Latex.term(firstExponent.getValue(), true, firstDivision.toLatex());
        // The first term is always passed true; the second is passed true only when the first
        // exponent is zero.
        return firstLatex + Latex.term(secondExponent.getValue(), firstExponent.getValue() == 0, secondDivision.toLatex());
    }

    @Override // ExerciseSet
    public String formatAnswer(Problem problem) {
        return ((PowerRuleProblem) Preconditions.checkNotNull(problem)).getAnswer().toLatex();
    }
}

/*
 * Turns a ZalveNoExercise into LaTeX text. The problem text wraps the integrand with its limits.
 * The solution first shows the antiderivative steps from the base formatter, then an aligned
 * chain: the integral, the bracket [F] from a to b, formatIndexed values, formatTaylorShift
 * values, expanded taylorShift values, and the simplified result. The answer is taylorShift at the
 * upper limit minus taylorShift at the lower limit, simplified.
 */
package app.zalveno;

import com.google.common.base.Preconditions;

import app.article.Problem;

import algebra.Polynomial;
import algebra.ExpressionPolynomial;

import math.expression.Expression;
import math.expression.Subtraction;

import latex.AlignChainBuilder;
import latex.Latex;

import integral.polynomial.IntegralTextFormatter;

public class ZalveNoFormatter extends IntegralTextFormatter {

    /**
     * An integrand with more than one term is parenthesized, e.g. x+1 becomes (x+1), so the
     * integral sign and differential wrap the whole polynomial.
     */
    private String buildProblemText(Polynomial integrand, int lowerLimit, int upperLimit) {
        String polynomialString = integrand.toLatex();
        if (integrand.getTermCount() > 1) {
            polynomialString = Latex.parenthesize(polynomialString);
        }
        return Latex.zalveNo(polynomialString, String.valueOf(integrand.getVariable()), 
                String.valueOf(lowerLimit), String.valueOf(upperLimit));
    }

    private String buildSolutionSteps(Polynomial integrand, int lowerLimit, int upperLimit) {
        // The primitive is recomputed here and again in buildResultText from the same integrand,
        // so both chains use the same antiderivative.
        ExpressionPolynomial primitive = new ExpressionPolynomial(integrand).integral();
        AlignChainBuilder builder = new AlignChainBuilder();
        builder.addLine(buildProblemText(integrand, lowerLimit, upperLimit));
        builder.addLine(Latex.evaluationBracket(formatIntegrationConstant(primitive), 
                String.valueOf(lowerLimit), String.valueOf(upperLimit)));
        String upperTaylor = primitive.formatIndexed(upperLimit);
        String lowerTaylor = primitive.formatIndexed(lowerLimit);
        // Parenthesizes the lower-limit term when the primitive has several nonzero terms or a
        // negative leading coefficient, so the subtraction is not read as a sign change.
        if (primitive.countNonZeroTerms() > 1 || primitive.getCoefficient(primitive.getDegree()).startsWithNegative()) {
            lowerTaylor = Latex.parenthesize(lowerTaylor);
        }
        builder.addLine(upperTaylor + " - " + lowerTaylor);
        String upperTaylorShifted = primitive.formatTaylorShift(upperLimit);
        String lowerTaylorShifted = primitive.formatTaylorShift(lowerLimit);
        // The test matches any '+' or '-' character, including a leading minus, so a single
        // negative value is parenthesized as well.
        if (lowerTaylorShifted.contains("+") || lowerTaylorShifted.contains("-")) {
            lowerTaylorShifted = Latex.parenthesize(lowerTaylorShifted);
        }
        builder.addLine(upperTaylorShifted + " - " + lowerTaylorShifted);
        String upperExpandedText = primitive.taylorShift(upperLimit).toLatex();
        String lowerExpandedText = primitive.taylorShift(lowerLimit).toLatex();
        // Only a lower value starting with a minus is parenthesized; e.g. an expanded lower value
        // -2 renders as "… - (-2)".
        if (primitive.taylorShift(lowerLimit).startsWithNegative()) {
            builder.addLine(upperExpandedText + " - " + Latex.parenthesize(lowerExpandedText));
        } else {
            builder.addLine(upperExpandedText + " - " + lowerExpandedText);
        }
        // The closing line is the same text that formatAnswer returns.
        builder.addLine(buildResultText(integrand, lowerLimit, upperLimit));
        return builder.build();
    }

    private String buildAntiderivativeText(Polynomial polynomial) {
        AlignChainBuilder builder = new AlignChainBuilder();
        appendIntegralSteps(builder, polynomial);
        return builder.build();
    }

    private String buildResultText(Polynomial integrand, int lowerLimit, int upperLimit) {
        ExpressionPolynomial primitive = new ExpressionPolynomial(integrand).integral();
        Expression i1 = primitive.taylorShift(lowerLimit);
        Expression i2 = primitive.taylorShift(upperLimit);
        return new Subtraction(i2, i1).simplify().toLatex();
    }

    @Override
    public String formatSolution(Problem exercise) {
        // The cast runs first, so another Problem type throws ClassCastException and only null
        // reaches checkNotNull.
        ZalveNoExercise integralExercise = Preconditions.checkNotNull((ZalveNoExercise) exercise);
        String text = "";
        text += buildAntiderivativeText(integralExercise.getPolynomial());
        // A LaTeX line break separates the antiderivative block from the evaluation chain.
        text += " \\\\ ";
        text += buildSolutionSteps(integralExercise.getPolynomial(),
                integralExercise.getLowerLimit(), integralExercise.getUpperLimit());
        return text;
    }

    @Override
    public String formatProblem(Problem exercise) {
        ZalveNoExercise integralExercise = Preconditions.checkNotNull((ZalveNoExercise) exercise);
        return buildProblemText(integralExercise.getPolynomial(), integralExercise.getLowerLimit(),
                integralExercise.getUpperLimit());
    }

    @Override
    public String formatAnswer(Problem exercise) {
        ZalveNoExercise integralExercise = Preconditions.checkNotNull((ZalveNoExercise) exercise);
        return buildResultText(integralExercise.getPolynomial(), integralExercise.getLowerLimit(),
                integralExercise.getUpperLimit());
    }
}

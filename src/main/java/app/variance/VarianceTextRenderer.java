/*
 * Turns a VarianceProblem into LaTeX: the number list, the answer lines for variance and standard
 * deviation, and the step texts that the problem's solution article uses. formatVariance builds an
 * aligned chain that runs from the raw squared differences, through each simplified square and
 * their sum, to the final variance.
 */
package app.variance;

import com.google.common.base.Preconditions;

import app.article.ExerciseSet;
import app.article.Problem;

import arithmetic.mean.NumberArrayFormatter;

import latex.AlignChainBuilder;
import latex.Latex;

import math.expression.Expression;
import math.expression.Square;
import math.expression.SquareRoot;
import math.expression.Subtraction;
import math.expression.Sum;

public class VarianceTextRenderer implements ExerciseSet {
    @Override
    public String formatSolution(final Problem problem) {
        final var varianceProblem = (VarianceProblem) Preconditions.checkNotNull(problem);
        // The solution text is always empty; the cast still rejects null and problems of other
        // types.
        return "";
    }

    @Override
    public String formatProblem(final Problem problem) {
        final var varianceProblem = (VarianceProblem) Preconditions.checkNotNull(problem);
        final var formatter = new NumberArrayFormatter();
        return formatter.formatList(varianceProblem.getValues().getElements());
    }

    @Override
    public String formatAnswer(final Problem problem) {
        final var varianceProblem = (VarianceProblem) Preconditions.checkNotNull(problem);
        var text = "";
        text += "\\sigma^{2} = ";
        // The answer puts variance and standard deviation on separate LaTeX lines, split by the
        // double backslash.
        text += varianceProblem.getVariance().toLatex();
        text += " \\\\ ";
        text += "\\sigma = ";
        text += varianceProblem.getStandardDeviation().toLatex();
        return text;
    }

    public String formatMean(final VarianceProblem varianceProblem) {
        Preconditions.checkNotNull(varianceProblem);

        var text = "";
        text += "\\bar{x} = ";
        final var numberFormat = new NumberArrayFormatter();
        text += numberFormat.formatSum(varianceProblem.getValues().getElements());
        return text;
    }

    public String formatStandardDeviation(final VarianceProblem varianceProblem) {
        Preconditions.checkNotNull(varianceProblem);

        var text = "";
        text += "\\sigma = ";
        final var rootNumber = new SquareRoot(varianceProblem.getVariance());
        text += rootNumber.toLatex();
        // The simplified value is appended only when it differs from the unsimplified root, so a
        // root that does not simplify is shown once.
        if (!rootNumber.equals(varianceProblem.getStandardDeviation())) {
            text += " = ";
            text += varianceProblem.getStandardDeviation().toLatex();
        }
        return text;
    }

    public String formatVariance(final VarianceProblem varianceProblem) {
        Preconditions.checkNotNull(varianceProblem);

        final var chain = new AlignChainBuilder();
        chain.addLine("\\sigma^{2}");

        final int count = varianceProblem.countValues();
        // Squares are first kept unsimplified so the chain can show each stage. For 1, 2, 3 with
        // mean 2, the numerator moves from the squares of 1 - 2, 2 - 2 and 3 - 2 to their
        // simplified forms, then to their sum, and finally to the variance.
        final var difs = new Expression[count];
        for (int i = 0; i < varianceProblem.countValues(); i++) {
            final var dif = new Subtraction(varianceProblem.valueAt(i), varianceProblem.getMean());
            difs[i] = new Square(dif);
        }

        var builder = new StringBuilder();
        // The first term is written without a separator. The array is never empty because
        // VarianceProblem rejects an empty set.
        builder.append(difs[0].toLatex());
        for (int i = 1; i < varianceProblem.countValues(); i++) {
            builder.append(" + ").append(difs[i].toLatex());
        }
        chain.addLine(Latex.fraction(builder.toString(), String.valueOf(varianceProblem.countValues())));

        // Simplifying in place replaces the terms, so the next line and the Sum below both use the
        // simplified squares.
        for (int i = 0; i < count; i++) {
            difs[i] = difs[i].simplify();
        }

        builder = new StringBuilder();
        builder.append(difs[0].toLatex());
        for (int i = 1; i < varianceProblem.countValues(); i++) {
            builder.append(" + ").append(difs[i].toLatex());
        }

        chain.addLine(Latex.fraction(builder.toString(), String.valueOf(varianceProblem.countValues())));

        Expression sum = new Sum(difs);
        sum = sum.simplify();
        chain.addLine(Latex.fraction(sum.toLatex(), String.valueOf(varianceProblem.countValues())));
        // The last line calls getVariance, which recomputes and simplifies the whole fraction on
        // its own.
        chain.addLine(varianceProblem.getVariance().toLatex());

        return chain.build();
    }
}

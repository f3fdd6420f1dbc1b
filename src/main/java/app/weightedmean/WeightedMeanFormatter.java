/*
 * Renders a weighted-mean problem in three ways: as a LaTeX table of values and weights, as the
 * instance's mean for the answer, and as an aligned chain of equal fractions for the solution. For
 * values 3, 5 with weights 2, 2, the chain runs from the weighted products over 2 + 2, to 6 + 10
 * over 4, to 16/4, then to 4.
 */
package app.weightedmean;

import com.google.common.base.Preconditions;

import app.article.ExerciseSet;
import app.article.Problem;

import latex.AlignChainBuilder;
import latex.Latex;

import math.expression.FractionExpression;
import math.expression.Product;

/**
 * Formatter of the weighted arithmetic mean problem.
 *
 */
public class WeightedMeanFormatter implements ExerciseSet {
	@Override
	public String formatSolution(Problem problem) {
		WeightedMeanInstance instance = (WeightedMeanInstance) Preconditions
				.checkNotNull(problem);
		AlignChainBuilder builder = new AlignChainBuilder();
		StringBuilder products = new StringBuilder();
		StringBuilder weights = new StringBuilder();
		// sumWeights is filled in the first loop and sumProducts in the second; the third line
		// needs both.
		int sumProducts = 0;
		int sumWeights = 0;
		// The first flag puts " + " only between terms, so neither string starts with a separator;
		// it is reset before the second loop.
		boolean first = true;
		for (int i = 0; i < instance.size(); ++i) {
			if (!first) {
				products.append(" + ");
			}
			products.append(new Product(instance.getWeight(i), instance.getValue(i)).toLatex());
			if (!first) {
				weights.append(" + ");
			}
			weights.append(Latex.intOrParenthesized(instance.getWeight(i)));
			sumWeights += instance.getWeight(i);
			first = false;
		}
		builder.addLine(Latex.fraction(products.toString(), weights.toString()));
		products = new StringBuilder();
		first = true;
		for (int i = 0; i < instance.size(); ++i) {
			if (!first) {
				products.append(" + ");
			}
			int product = instance.getValue(i) * instance.getWeight(i);
			products.append(Latex.intOrParenthesized(product));
			sumProducts = sumProducts + product;
			first = false;
		}
		builder.addLine(Latex.fraction(products.toString(), String.valueOf(sumWeights)));
		FractionExpression mean = new FractionExpression(sumProducts, sumWeights);
		builder.addLine(mean.toLatex());
		// The simplified form is added only when it differs from the fraction shown, which avoids
		// repeating an equal result.
		String simplified = mean.simplify().toLatex();
		if (!simplified.equals(mean.toLatex())) {
			builder.addLine(simplified);
		}
		return builder.build();
	}

	@Override
	public String formatProblem(Problem problem) {
		WeightedMeanInstance instance = (WeightedMeanInstance) Preconditions
				.checkNotNull(problem);
		StringBuilder builder = new StringBuilder();
		// The column spec has one right-aligned column for the row labels plus one per value,
		// split by vertical rules: three values give {r|r|r|r}.
		builder.append("\\begin{array}{r");
		for (int i = 0; i < instance.size(); ++i) {
			builder.append("|r");
		}
		builder.append("}");
		builder.append("x_{i}");
		for (int i = 0; i < instance.size(); ++i) {
			builder.append(" & ").append(instance.getValue(i));
		}
		// The \hline rule separates the x_i row of values from the w_i row of weights.
		builder.append(" \\\\ \\hline ");
		builder.append("w_{i}");
		for (int i = 0; i < instance.size(); ++i) {
			builder.append(" & ").append(instance.getWeight(i));
		}
		builder.append("\\end{array}");
		return builder.toString();
	}

	@Override
	public String formatAnswer(Problem problem) {
		WeightedMeanInstance instance = (WeightedMeanInstance) Preconditions
				.checkNotNull(problem);
		return instance.getMean().toLatex();
	}
}

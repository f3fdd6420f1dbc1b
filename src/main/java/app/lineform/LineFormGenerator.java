/*
 * Creates random line-form problems for a mode drawn from the given variant set. General-form
 * inputs redraw their coefficients until the non-zero ones are pairwise coprime. Fraction inputs
 * redraw until the slope or the intercept is not a Constant. Plain slope-intercept inputs take any
 * two values from randomInRange(-10, 10).
 */
package app.lineform;

import static app.util.NumberTheory.gcd2;
import static app.util.RandomUtils.randomBoolean;
import static app.util.RandomUtils.randomInRange;
import static java.lang.Math.abs;

import algebra.LinearFunction;
import algebra.SlopeInterceptForm;

import app.article.GeneratorSettings;
import app.article.Problem;
import app.article.ProblemGenerator;
import app.article.VariantSet;

import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.Expression;

import org.jetbrains.annotations.NotNull;

/**
 * The {@code LineFormGenerator} class is the problem generator for line form problems.
 */
public final class LineFormGenerator implements ProblemGenerator {

	public LineFormGenerator() {}

	private SlopeInterceptToGeneral newSlopeInterceptToGeneral() {
		return new SlopeInterceptToGeneral(randomSlopeIntercept());
	}

	private SlopeInterceptToGeneral newSlopeInterceptFractionProblem() {
		return new SlopeInterceptToGeneral(randomFractionForm());
	}

	private LinearFunction randomGeneralForm() {
		int a, b, c;

		do {
			a = randomCoefficient();
			// b comes from randomNonZeroCoefficient, so the general form keeps a y term that
			// GeneralToSlopeIntercept can divide by.
			b = randomNonZeroCoefficient();
			c = randomCoefficient();
		} while (!isValidCoefficients(abs(a), abs(b), abs(c)));

		return new LinearFunction(a, b, c);
	}

	private SlopeInterceptForm randomSlopeIntercept() {
		int m = randomCoefficient();
		int n = randomCoefficient();
		return new SlopeInterceptForm(new Constant(m), new Constant(n));
	}

	private SlopeInterceptForm randomFractionForm() {

		Expression m, n;
		do {
			// collapse may turn a fraction such as 4/2 into a Constant; the loop retries while
			// both are Constant, so the problem keeps at least one fraction.
			m = new FractionExpression(randomCoefficient(), randomNonZeroCoefficient()).collapse();
			n = new FractionExpression(randomCoefficient(), randomNonZeroCoefficient()).collapse();
		} while (m instanceof Constant && n instanceof Constant);

		return new SlopeInterceptForm(m, n);
	}

	private int randomCoefficient() {
		return randomInRange(-10, 10);
	}

	private int randomNonZeroCoefficient() {
		// The magnitude comes from randomInRange(1, 10) and the sign from randomBoolean, so the
		// result is never zero.
		return randomInRange(1, 10) * (randomBoolean() ? 1 : -1);
	}

	private GeneralToSlopeIntercept newGeneralToSlopeIntercept() {
		return new GeneralToSlopeIntercept(randomGeneralForm());
	}

	// Checks that the non-zero coefficients are pairwise coprime.
	private boolean isValidCoefficients(int a, int b, int c) {
		// With a and c both non-zero, all three pairs must be coprime; otherwise only the pairs
		// involving b are checked.
		if (a != 0 && c != 0)
			return gcd2(a, b) == 1 && gcd2(a, c) == 1 && gcd2(b, c) == 1;
		if (a != 0)
			return gcd2(a, b) == 1;
		if (c != 0)
			return gcd2(b, c) == 1;
		// Only b is non-zero here, and a single coefficient needs no check.
		return true;
	}

	@NotNull
	@Override
	public Problem generate(@NotNull GeneratorSettings iParams) {

		// The cast assumes the settings are a VariantSet holding LineFormMode values; anything
		// else throws ClassCastException.
		var variantSet = (VariantSet) iParams;

		// Each mode maps to one factory; both general-form modes build a SlopeInterceptToGeneral
		// from different random inputs.
		return switch ((LineFormMode) variantSet.getVariants().randomValue()) {
			case CALCULATE_GENERAL_FORM -> newSlopeInterceptToGeneral();
			case CALCULATE_SLOPE_INTERCEPT -> newGeneralToSlopeIntercept();
			case CALCULATE_GENERAL_FORM_FRACTIONS -> newSlopeInterceptFractionProblem();
		};
	}

	public static final Companion Companion = new Companion();

	public static final class Companion {
		private Companion() {}
	}
}

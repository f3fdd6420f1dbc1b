/*
 * Generates random systems suited to substitution by adjusting the base LinearSystemGenerator's
 * draws: one factor is forced to 1, and one variable's coefficient pair is overwritten so that one
 * coefficient is a multiple of the other. Each system is wrapped in a SubstitutionSolution.
 */
package linear.substitution;

import app.article.IntRange;
import app.article.Problem;
import app.article.ProblemGenerator;
import app.util.RandomUtils;
import algebra.LinearSystem;
import linearequation.LinearSystemGenerator;
import linearequation.RowTriple;

public class SubstitutionTask extends LinearSystemGenerator implements ProblemGenerator {

	private void randomizeFirstPair(Factors factors) {
		if (RandomUtils.nextBoolean()) {
			factors.firstCoef = 1;
		} else {
			factors.secondCoef = 1;
		}
	}

	private void assignRandomCoefficients(Coefficients coefficients, RowTriple rowtriple) {
		int first = randomCoefficient(rowtriple.getSecondRow());
		// For first = 2 and a drawn multiplier of 3, second is 6; case 0 then sets a1 = 2 and a2 =
		// 6.
		int second = first * randomCoefficient(new IntRange(1, 3));

		switch (RandomUtils.randomInRange(0, 3)) {
		case 0:
			coefficients.coefA1 = first;
			coefficients.coefA2 = second;
			break;
		case 1:
			coefficients.coefA2 = first;
			coefficients.coefA1 = second;
			break;
		case 2:
			coefficients.coefB1 = first;
			coefficients.coefB2 = second;
			break;
		case 3:
			coefficients.coefB2 = first;
			coefficients.coefB1 = second;
			break;
		// A draw outside 0 to 3 leaves the coefficients from the superclass.
		default:
			break;
		}
	}

	@Override
	protected Problem buildExercise(LinearSystem system) {
		// Throws IllegalArgumentException if neither equation allows integer isolation.
		return new SubstitutionSolution(system);
	}

	@Override
	protected Factors randomFactors(RowTriple rowtriple) {
		Factors factors = super.randomFactors(rowtriple);
		randomizeFirstPair(factors);
		return factors;
	}

	@Override
	protected Coefficients randomCoefficients(RowTriple rowtriple) {
		Coefficients coefficients = super.randomCoefficients(rowtriple);
		assignRandomCoefficients(coefficients, rowtriple);

		return coefficients;
	}
}

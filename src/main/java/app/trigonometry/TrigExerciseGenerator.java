/*
 * Builds a random exercise by taking a quadrant and a given function from the settings and
 * choosing a fraction n/d. All four values are square roots of fractions derived from n/d, signed
 * for that quadrant.
 */
package app.trigonometry;

import com.google.common.base.Preconditions;

import algebra.TrigFunction;

import app.article.GeneratorSettings;
import app.article.ProblemGenerator;

import app.util.RandomUtils;

import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.NegateExpression;
import math.expression.SquareRoot;

public class TrigExerciseGenerator implements ProblemGenerator {
	
	private Expression buildFunction(TrigFunction function, int quadrant, int n, int d) {
        // The magnitude is the simplified square root of n/d. It is negated, and simplified again,
        // only when the function is negative in the quadrant.
        Expression e = new SquareRoot(new FractionExpression(n, d)).simplify();
        if (function.isNegative(quadrant)) e = new NegateExpression(e).simplify();
        return e;
    }	

	@Override
	public TrigExercise generate(GeneratorSettings r) {
		TrigExerciseSpec settings = Preconditions.checkNotNull((TrigExerciseSpec) r);
		int q = settings.range().randomValue();
		
		TrigFunction angle = (TrigFunction) settings.angles().randomValue();
        int d = RandomUtils.randomInRange(2, 15);
        int n = RandomUtils.randomInRange(1, d - 1);
        // sin² = n/d and cos² = (d−n)/d sum to 1, so tan² = n/(d−n) and cot² = (d−n)/n. For
        // example, d=5 and n=1 give sqrt(1/5), sqrt(4/5), sqrt(1/4) and sqrt(4/1). Since n is at
        // most d−1, d_c is at least 1 and no denominator is zero.
        int d_c = d - n;
        Expression sV = buildFunction(TrigFunction.SINE, q, n, d);
        Expression cV = buildFunction(TrigFunction.COSINE, q, d_c, d);
        Expression tV = buildFunction(TrigFunction.TANGENT, q, n, d_c);
        // the cotangent has the tangent's sign in every quadrant
        Expression cotV = buildFunction(TrigFunction.TANGENT, q, d_c, n);
        return new TrigExercise(angle, q, sV, cV, tV, cotV);
	}

}

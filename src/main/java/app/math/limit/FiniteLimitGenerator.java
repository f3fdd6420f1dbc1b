/*
 * Builds a random FiniteLimitInstance. It draws a combined degree from the difficulty range and
 * splits it between numerator and denominator, with neither above 2. It then generates both
 * polynomials and picks an integer point between -3 and 3 where the denominator is nonzero.
 * Finally it multiplies both sides by the point's linear factor, so the instance can divide that
 * factor back out.
 */
package app.math.limit;

import algebra.LinearFactor;
import algebra.Polynomial;
import algebra.RationalFunction;

import app.article.GeneratorSettings;
import app.article.IntRange;
import app.article.Problem;
import app.article.ProblemGenerator;

import com.google.common.base.Preconditions;

import generator.PolynomialGenerator;

import app.util.RandomUtils;

public class FiniteLimitGenerator implements ProblemGenerator {
  public Problem generate(GeneratorSettings generatorDifficulty) {
    FiniteLimitDifficulty diff =
        (FiniteLimitDifficulty) Preconditions.checkNotNull(generatorDifficulty);
    char variable = 'x';
    int totalDeg = diff.getRange().randomValue();
    int numerDeg;
    int denoDeg;
    // Redraws until both parts are at most 2. A total of 4 is accepted only as 2 plus 2, while a
    // total of 1 accepts either split.
    do {
      numerDeg = RandomUtils.randomInRange(0, totalDeg);
      denoDeg = totalDeg - numerDeg;
    } while (numerDeg > 2 || denoDeg > 2);
    IntRange cRange = new IntRange(0, 3);
    IntRange lcRange = new IntRange(1, 3);
    PolynomialGenerator numerRand = new PolynomialGenerator(variable, numerDeg, cRange, lcRange);
    PolynomialGenerator denoRand = new PolynomialGenerator(variable, denoDeg, cRange, lcRange);
    Polynomial numer = numerRand.generate();
    Polynomial deno = denoRand.generate();
    RationalFunction rational = new RationalFunction(numer, deno);
    int point;
    // The reduced denominator must be nonzero at the point, because FiniteLimitInstance checks
    // exactly that after dividing out the factor.
    do {
      point = RandomUtils.randomInRange(-3, 3);
    } while (deno.evaluate(point) == 0);
    LinearFactor factor = new LinearFactor(rational.getVariable(), point);
    // The same factor multiplies both sides, so each division in FiniteLimitInstance is exact.
    Polynomial funcNumer = rational.getNumerator().multiply(factor);
    Polynomial funcDeno = rational.getDenominator().multiply(factor);
    RationalFunction functionPair = new RationalFunction(funcNumer, funcDeno);
    return new FiniteLimitInstance(functionPair, point);
  }
}

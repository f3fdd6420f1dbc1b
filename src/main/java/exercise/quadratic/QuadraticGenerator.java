/*
 * Builds integer quadratic trinomials backwards from chosen roots, so the number of real roots is
 * set in advance. Both public methods pick a nonzero leading coefficient a. They then build a(x -
 * r1)(x - r2) for two roots, a(x - r)^2 for one root, or a((x - t)^2 + u) for none. The "degree"
 * they handle is the count of real roots, not the polynomial's degree.
 */
package exercise.quadratic;

import com.google.common.base.Preconditions;

import app.article.IntRange;

import algebra.Trinomial;

import app.util.RandomUtils;

public class QuadraticGenerator {

  // picks a value from the range and flips its sign at random

  private int randomizeSign(IntRange range) {
    int result = range.randomValue();
    if (RandomUtils.nextBoolean()) {
      result *= -1;
    }
    return result;
  }

  // picks how many real roots to produce (0, 1 or 2), favouring two
  private int pickDegree(IntRange degreeOfLeadingCoefficient) {
    // A range of 0..2 keeps weights 1:1:3, and a range of 2..2 leaves only index 2 with weight, so
    // two roots are always chosen.
    int[] weights = { 1, 1, 3 };
    for (int m = 0; m <= 2; m++) {
      if (!degreeOfLeadingCoefficient.contains(m)) {
        weights[m] = 0;
      }
    }

    return RandomUtils.weightedIndex(weights);
  }

  public Trinomial generatePolynomial(char variable, int degree,
      int maxLeadingCoefficient, int maxRootModulo) {

    // Here degree means the required number of real roots, which is 0, 1 or 2.
    Preconditions.checkArgument((degree == 0) || (degree == 1) || (degree == 2));

    Preconditions.checkArgument(maxLeadingCoefficient > 0);
    Preconditions.checkArgument(maxRootModulo > 0);

    int leadingCoefficient;
    // The loop redraws until a is nonzero, so the result stays quadratic.
    do {
      leadingCoefficient = RandomUtils.randomInRange(-maxLeadingCoefficient, maxLeadingCoefficient);
    } while (leadingCoefficient == 0);

    int linearCoefficient;
    int constantPart;
    if (degree == 2) {
      // two distinct roots
      int firstRoot = RandomUtils.randomInRange(-maxRootModulo, maxRootModulo);
      int secondRoot;
      do {
        secondRoot = RandomUtils.randomInRange(-maxRootModulo, maxRootModulo);
      } while (firstRoot == secondRoot);

      // These are Vieta's formulas: b = -a(r1 + r2) and c = a·r1·r2. With a = 2, r1 = 1 and r2 =
      // -3, this gives b = 4 and c = -6, which is 2x^2 + 4x - 6.
      linearCoefficient = -leadingCoefficient * (firstRoot + secondRoot);
      constantPart = leadingCoefficient * firstRoot * secondRoot;
    } else if (degree == 1) {
      // only one solution
      int root = RandomUtils.randomInRange(-maxRootModulo, maxRootModulo);
      // Expanding a(x - r)^2 gives b = -2ar and c = ar^2. With a = 1 and r = 3, this is x^2 - 6x +
      // 9.
      linearCoefficient = leadingCoefficient * -2 * root;
      constantPart = leadingCoefficient * root * root;
    } else {
      // no solutions at all
      int unit = RandomUtils.randomInRange(1, maxRootModulo);
      int translation = RandomUtils.randomInRange(-maxRootModulo, maxRootModulo);
      // The discriminant is 4a²t² - 4a²(t² + u) = -4a²u. With unit drawn from 1 upwards it is
      // negative. With a = 1, t = 2 and u = 3, the result is x^2 - 4x + 7.
      constantPart = leadingCoefficient * (translation * translation + unit);
      linearCoefficient = leadingCoefficient * -2 * translation;
    }

    return new Trinomial(variable, leadingCoefficient, linearCoefficient, constantPart);
  }

  public Trinomial generateWithConstraints(char variable,
      IntRange degreeOfLeadingCoefficient,
      int maxLeadingCoefficient,
      IntRange twiceRootsMagnitude) {

    Preconditions.checkNotNull(degreeOfLeadingCoefficient);
    Preconditions.checkArgument((degreeOfLeadingCoefficient.getMin() >= 0)
        && (degreeOfLeadingCoefficient.getMax() <= 2));
    Preconditions.checkArgument(maxLeadingCoefficient > 0);
    Preconditions.checkNotNull(twiceRootsMagnitude);

    int leadingCoefficient;
    do {
      leadingCoefficient = RandomUtils.randomInRange(-maxLeadingCoefficient, maxLeadingCoefficient);
    } while (leadingCoefficient == 0);

    int linearCoefficient;
    int constantPart;
    // The root count is chosen by weight from the allowed range, and each root is drawn from the
    // magnitude range with a random sign.
    int degree = pickDegree(degreeOfLeadingCoefficient);

    if (degree == 2) {
      // two distinct roots
      int firstRoot = randomizeSign(twiceRootsMagnitude);
      int secondRoot;
      do {
        secondRoot = randomizeSign(twiceRootsMagnitude);
      } while (firstRoot == secondRoot);

      linearCoefficient = -leadingCoefficient * (firstRoot + secondRoot);
      constantPart = leadingCoefficient * firstRoot * secondRoot;
    } else if (degree == 1) {
      // only one solution
      int root = randomizeSign(twiceRootsMagnitude);
      linearCoefficient = leadingCoefficient * -2 * root;
      constantPart = leadingCoefficient * root * root;
    } else {
      // no solutions at all
      int unit = twiceRootsMagnitude.randomValue();
      int translation = randomizeSign(twiceRootsMagnitude);
      constantPart = leadingCoefficient * (translation * translation + unit);
      linearCoefficient = leadingCoefficient * -2 * translation;
    }

    return new Trinomial(variable, leadingCoefficient, linearCoefficient, constantPart);
  }

}

package app.radical;

import com.google.common.base.Preconditions;
import app.util.NumberTheory;
import app.util.RandomUtils;
import com.google.common.primitives.Ints;
import app.expr.impl.Equation;
import app.expr.impl.PowerTerm;
import app.expr.impl.ProductTerm;
import app.expr.impl.RadicalTerm;
import app.expr.impl.SumTerm;
import app.expr.impl.Term;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds rewritings of a radical term that keep its value, for use in exercises.
 */
public class RadicalGenerator {
  /**
   * Weights for the number of summands; indices 0 and 1 have weight zero, so sizes are always 2 to
   * 4.
   */
  private static final int[] TERM_WEIGHTS = {0, 0, 15, 4, 1};

  private final int maxValue;
  private final int maxIndex;

  public RadicalGenerator(int maxValue, int maxIndex) {
    Preconditions.checkArgument(maxValue > 0, "Absolute value must be greater than zero");
    Preconditions.checkArgument(maxIndex > 1, "Absolute value must be greater than one");

    this.maxValue = maxValue;
    this.maxIndex = maxIndex;
  }

  private int randomIndex() {
    return RandomUtils.randomInRange(2, maxIndex);
  }

  /**
   * Splits the root index into one of its divisors and the cofactor and returns the radical nested
   * in a radical of the cofactor's index. The index needs a divisor other than 1 and itself.
   */
  public RadicalTerm generateRadical(Term term) {
    int n = term.getIndex();
    int[] divisors = NumberTheory.divisors(n);

    // Needs at least three divisors, so n must be composite, for example 4 gives {1, 2, 4}.
    Preconditions.checkArgument(divisors.length > 2);

    // Select one divisor not 1 or n
    int divisor = divisors[RandomUtils.randomInRange(1, divisors.length - 2)];
    // Example: n = 6 with divisor 2 gives remainder 3, so a sixth root becomes a cube root of a
    // square root.
    int remainder = n / divisor;

    return new RadicalTerm(null, new Term(null, term.getBase(), divisor), remainder);
  }

  /**
   * Multiplies the radicand by a random factor and returns the pair of radicals with the same index
   * for the multiplied radicand and the factor.
   */
  public ProductTerm generateProduct(Term term) {
    int value = term.getBase();
    int factor = 1;

    // A zero radicand stays zero, so any factor from 1 to 10 is allowed.
    if (value == 0) {
      factor = RandomUtils.randomInRange(1, 10);
    } else if (maxValue / value >= 2) {
      factor = RandomUtils.randomInRange(2, Math.min(10, maxValue / value));
    }

    Term lhs = new Term(null, value * factor, term.getIndex());
    Term rhs = new Term(null, factor, term.getIndex());

    return new ProductTerm(null, lhs, rhs);
  }

  /**
   * Splits the radicand into factors and returns one radical with the same index for each factor.
   * 0 and 1 are repeated a random number of times; a prime is split into itself and 1.
   */
  public SumTerm generateSum(Term term) {
    int value = term.getBase();
    int root = term.getIndex();
    List<Term> terms = new ArrayList<>();

    if (value == 0 || value == 1) {
      int size = RandomUtils.weightedIndex(TERM_WEIGHTS);

      for (int i = 0; i < size; i++) {
        terms.add(new Term(null, value, root));
      }
    } else if (NumberTheory.isPrime(value)) {
      terms.add(new Term(null, value, root));
      terms.add(new Term(null, 1, root));
    } else {
      int[] factors = NumberTheory.primeFactors(value);
      List<Integer> list = Ints.asList(factors);
      Collections.shuffle(list);
      int size;

      // Draws again until the number of groups is no larger than the number of prime factors.
      // Example: 12 = 2*2*3 allows 2 or 3 groups.
      do {
        size = RandomUtils.weightedIndex(TERM_WEIGHTS);
      } while (size > factors.length);

      int[] summands = new int[size];

      for (int i = 0; i < size; i++) {
        summands[i] = list.get(i);
      }

      // Fold the remaining prime factors into randomly chosen groups
      for (int i = size; i < list.size(); i++) {
        int index = RandomUtils.randomInRange(0, size - 1);
        summands[index] *= list.get(i);
      }

      for (int i = 0; i < size; i++) {
        terms.add(new Term(null, summands[i], root));
      }
    }

    return new SumTerm(null, terms);
  }

  public PowerTerm generatePower(Term term) {
    return new PowerTerm(null, makeRadicand(term.getIndex()), term.getBase());
  }

  public Equation generateEquation(Term term) {
    RadicalTerm radical = generateRadical(term);
    return new Equation(null, (RadicalNode) radical.getOperand(),
        makeRadicand(radical.getOrder()));
  }

  /** Returns a radical whose value is the given number. */
  public Term makeRadicand(int index) {
    Preconditions.checkArgument(index >= 0);

    // An index of 0 or 1 is used as the radicand, because any root of 0 or 1 equals itself.
    if (index == 0 || index == 1) {
      // sqrt[m] {1|0}
      return new Term(null, index, randomIndex());
    } else {
      // sqrt[m] { n ^ m }
      int power = RandomUtils.randomInRange(2, (int) Math.floor(Math.log(maxValue) / Math.log(index)));
      int value = NumberTheory.power(index, power);
      return new Term(null, value, power);
    }
  }
}

/*
 * Draws a random BinomialProduct from a CoefficientPair. The first range sets how many letters
 * each monomial gets, and the second range sets the integer drawn for each letter. prepare,
 * generateTerms and termsAreDistinct share the instance's array fields and must run in that order
 * inside generate's loop. The loop redraws until the two monomials differ. After that, each
 * monomial's leading number comes from a weighted draw.
 */
package app.algebra.shortmultiplication;

import algebra.Monomial;
import app.article.GeneratorSettings;
import app.article.ProblemGenerator;
import com.google.common.base.Preconditions;
import app.util.RandomUtils;

public class BinomialProductGenerator implements ProblemGenerator {

  /**
   * The index from weightedIndex is passed directly as the monomial's first argument, so it ranges
   * from 0 to 20, and lower values carry larger weights.
   */
  private static final int COEFFICIENT_WEIGHTS[] = {
      0, 20, 15, 15, 15, 15, 10, 10, 10, 10, 10, 5, 5, 5, 5, 5, 2, 2, 2, 2, 2};

  private static final char VARIABLES[] = {'a', 'k', 'x'};

  /**
   * This gives two outcomes; index 1 (weight 35) skips one letter.
   */
  private static final int SIGN_CHOICES[] = {65, 35};

  private char variable;
  private int termCount;
  private int otherTermCount;
  private String terms[];
  private String otherTerms[];
  private int coefficients[];
  private int otherCoefficients[];

  private void prepare() {
    terms = new String[termCount];
    coefficients = new int[termCount];
    otherTerms = new String[otherTermCount];
    otherCoefficients = new int[otherTermCount];
  }

  private boolean termsAreDistinct() {
    // Lists of different lengths count as distinct; otherwise any mismatch in letter or value at
    // the same position does. Two empty lists count as equal.
    if (termCount != otherTermCount) return true;
    for (int i = 0; i < termCount; i++) {
      if (!terms[i].equals(otherTerms[i]) || coefficients[i] != otherCoefficients[i]) {
        return true;
      }
    }
    return false;
  }

  private char next(char c) {
    c++;
    // Wraps past 'z' back to 'a'. Starting at 'x' with one skip on the second letter gives x, z,
    // a.
    if (c > 'z') return 'a';
    return c;
  }

  /**
   * Each call restarts at the shared variable, so without skips both monomials use the same
   * letters.
   */
  private void generateTerms(CoefficientPair terms, String[] letters, int[] coeffs, int count) {
    char current = variable;
    for (int i = 0; i < count; i++) {
      // sometimes skip a letter so the variables are not always consecutive
      int rand = RandomUtils.weightedIndex(SIGN_CHOICES);
      if (rand == 1) {
        current = next(current);
      }
      letters[i] = String.valueOf(current);
      current = next(current);
      coeffs[i] = terms.getSecond().randomValue();
    }
  }

  @Override
  public BinomialProduct generate(GeneratorSettings settings) {
    CoefficientPair coefficientPair = (CoefficientPair) Preconditions.checkNotNull(settings);
    // kind is drawn once; only the terms are redrawn.
    int kind = RandomUtils.randomInRange(1, 3);
    do {
      variable = VARIABLES[RandomUtils.randomIndex(VARIABLES.length)];
      termCount = coefficientPair.getFirst().randomValue();
      otherTermCount = coefficientPair.getFirst().randomValue();
      prepare();
      generateTerms(coefficientPair, terms, coefficients, termCount);
      generateTerms(coefficientPair, otherTerms, otherCoefficients, otherTermCount);
    } while (!termsAreDistinct());
    int first = RandomUtils.weightedIndex(COEFFICIENT_WEIGHTS);
    int second = RandomUtils.weightedIndex(COEFFICIENT_WEIGHTS);
    return new BinomialProduct(
        kind,
        new Monomial(first, terms, coefficients),
        new Monomial(second, otherTerms, otherCoefficients));
  }
}

package unit.prefixes;

import com.google.common.base.Preconditions;

import app.article.ProblemGenerator;
import app.article.GeneratorSettings;

import algebra.BaseUnit;
import algebra.SiPrefix;

import number.DecimalNumber;
import digits.Digit;
import digits.DigitSequence;

import app.util.RandomUtils;
import app.util.WeightedRandomBag;

import java.util.ArrayList;
import java.util.List;

public class PrefixProblemGenerator implements ProblemGenerator {

  /**
   * The digits are drawn from 1 to 9, so no digit is zero.
   */
  private DigitSequence randomDigits(final int digitCount) {
    final List digits = new ArrayList();
    for (int i = 0; i < digitCount; i++) {
      final int d = RandomUtils.randomInRange(1, 9);
      digits.add(new Digit(d));
    }
    return new DigitSequence(digits);
  }

  /**
   * Picks an other prefix that is not the one which has been picked.
   */
  private SiPrefix pickOtherPrefix(final BaseUnit unit,
                                   final SiPrefix pickedPrefix) {
    // Redraws until the prefix is neither NONE nor the picked one. This loops forever if the unit
    // can never yield a different non-NONE prefix.
    SiPrefix newPrefix;
    do {
      newPrefix = unit.bestPrefix();
    } while (newPrefix.equals(SiPrefix.NONE)
             || newPrefix.equals(pickedPrefix));

    return newPrefix;
  }

  /**
   * Picks a prefix.
   */
  private SiPrefix pickPrefix(final BaseUnit unit) {
    SiPrefix newPrefix;
    do {
      newPrefix = unit.bestPrefix();
    } while (newPrefix.equals(SiPrefix.NONE));

    return newPrefix;
  }

  /**
   * Generates the original number which will hold a number of digits
   * (specified by the grade) multiplied with the number of the exponent of 
   * the difference between the original and the resulting prefix.
   */
  private DecimalNumber buildNumber(final SiPrefix originalPrefix,
                                    final SiPrefix resultingPrefix, final int digitCount) {
    // compute constant
    final DigitSequence digits = randomDigits(digitCount);

    final int resultingExponent = exponentShift(originalPrefix, resultingPrefix);

    // compute factor
    return new DecimalNumber(digits, DigitSequence.empty()).shift(resultingExponent);
  }

  /**
   * Computes the amount the exponent is shifted.
   */
  private int exponentShift(final SiPrefix originalPrefix, final SiPrefix resultingPrefix) {
    final int original = originalPrefix.getExponent();
    final int resulting = resultingPrefix.getExponent();
    // compute exponent
    final int min = Math.min(0, resulting - original);
    final int max = Math.max(0, resulting - original);
    return RandomUtils.randomInRange(min, max);
  }

  private BaseUnit weightedUnit() {
    final WeightedRandomBag bag = new WeightedRandomBag();
    bag.add(BaseUnit.GRAM, 25);
    bag.add(BaseUnit.METER, 25);
    bag.add(BaseUnit.LITRE, 10);
    bag.add(BaseUnit.PASCAL, 7);
    bag.add(BaseUnit.ARE, 7);
    bag.add(BaseUnit.VOLT, 10);
    bag.add(BaseUnit.WATT, 10);
    bag.add(BaseUnit.HERTZ, 10);
    return (BaseUnit) bag.pickWeighted();
  }

  /**
   * Picks a base unit other than are and pascal.
   */
  private BaseUnit pickUnit() {
    BaseUnit baseUnit;
    do {
      baseUnit = weightedUnit();
    } while (baseUnit.equals(BaseUnit.ARE)
             || baseUnit.equals(BaseUnit.PASCAL));
    return baseUnit;
  }

  /**
   * When both or neither flag is set, the choice is made at random. PrefixOption rejects the
   * neither case.
   */
  private boolean choosePositive(final boolean positive, final boolean negative) {
    if (positive && !negative) {
      return true;
    }
    if (negative && !positive) {
      return false;
    }
    return RandomUtils.nextBoolean();
  }

  /**
   * The PrefixProblemGenerator generates a PrefixProblem based on 
   * {@link PrefixOption}.
   */
  @Override
  public PrefixProblem generate(final GeneratorSettings gradeOption) {
    final PrefixOption option = Preconditions.checkNotNull(
        (PrefixOption) gradeOption);
    final int digitCount = option.getCategory().randomValue();

    // compute prefixes
    BaseUnit baseUnit;
    SiPrefix originalPrefix;
    SiPrefix resultingPrefix;
    // In the positive case one side is always NONE, i.e. the conversion goes between the bare unit
    // and a single prefix. The negative case converts between two distinct prefixes.
    if (choosePositive(option.isPositive(), option.isNegative())) {
      // positive case
      baseUnit = weightedUnit();
      originalPrefix = pickPrefix(baseUnit);
      if (RandomUtils.nextBoolean()) {
        resultingPrefix = originalPrefix;
        originalPrefix = SiPrefix.NONE;
      } else {
        resultingPrefix = SiPrefix.NONE;
      }
    } else {
      // negative case
      baseUnit = pickUnit();
      originalPrefix = pickPrefix(baseUnit);
      resultingPrefix = pickOtherPrefix(baseUnit, originalPrefix);
    }

    // compute first number
    final DecimalNumber originalNumber = buildNumber(originalPrefix, resultingPrefix,
        digitCount);

    return new PrefixProblem(baseUnit, originalNumber, originalPrefix,
        resultingPrefix);
  }
}

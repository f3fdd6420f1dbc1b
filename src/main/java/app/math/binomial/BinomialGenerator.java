/*
 * Creates random binomial tasks from a BinomialSetting. It picks one of the setting's variants,
 * then builds either a coefficient to evaluate or a C(n,2) whose n must be found. Both branches
 * pass 17 as the top of n's random range, which matches the limit CalculateValueTask checks.
 */
package app.math.binomial;

import algebra.Binomial;
import app.article.GeneratorSettings;
import app.article.ProblemGenerator;
import com.google.common.base.Preconditions;
import app.util.RandomUtils;

public class BinomialGenerator implements ProblemGenerator {

  // Picks n from k * 2 up to 17 and uses either n - k or k as the lower index
  private Binomial buildParams(int k) {
    int n = RandomUtils.randomInRange(k * 2, 17);
    int innerK = n - k;
    // outerK works out to k again, and C(n, n−k) = C(n, k), so both choices give the same value:
    // with k 3 and n 10 the lower index is 7 or 3, and each gives 120.
    int outerK = n - innerK;
    int parameter;
    if (RandomUtils.nextBoolean()) {
      parameter = innerK;
    } else {
      parameter = outerK;
    }
    return new Binomial(n, parameter);
  }

  private Binomial defaultParams() {
    int n = RandomUtils.randomInRange(2, 17);
    return new Binomial(n, 2);
  }

  @Override
  public BinomialTask generate(GeneratorSettings generatorSettings) {
    BinomialSetting settings = (BinomialSetting) Preconditions.checkNotNull(generatorSettings);
    BinomialVariant variant = (BinomialVariant) settings.getVariant().randomValue();
    switch (variant) {
      case UNKNOWN_N: {
        Binomial binomial = defaultParams();
        return new UnknownNBinomialTask(binomial);
      }
      case CALCULATE_VALUE:
      // Any variant other than UNKNOWN_N falls through to a value-calculation task.
      default:
           {
          Binomial parameters = buildParams(settings.getRange().randomValue());
          return new CalculateValueTask(parameters);
        }
    }
  }

}

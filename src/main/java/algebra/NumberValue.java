package algebra;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * An exact decimal number. Division keeps the scale of the dividend and rounds with the given
 * rounding mode (the java.math.BigDecimal ROUND_* numbers), so whole numbers stay whole.
 */
public final class NumberValue {

  private final BigDecimal value;

  private NumberValue(final BigDecimal value) {
    this.value = value;
  }

  public static NumberValue of(final long value) {
    return new NumberValue(BigDecimal.valueOf(value));
  }

  public NumberValue divide(final NumberValue divisor, final int roundingMode) {
    // Dividends of scale 0 give whole results: 7 divided by 2 with ROUND_HALF_UP is 4. Dividing by
    // zero throws ArithmeticException.
    return new NumberValue(value.divide(divisor.value, value.scale(), RoundingMode.valueOf(roundingMode)));
  }

  public String toLatex() {
    return value.toPlainString();
  }

}

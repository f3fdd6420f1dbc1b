/*
 * Holds the two integer ranges that the quadratic exercise uses as generator settings.
 * QuadraticProblemFactory passes leadingPart to QuadraticGenerator as the allowed number of real
 * roots and constantPart as the root magnitude range. It has value equality over both ranges.
 */
package exercise.quadratic;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import app.article.GeneratorSettings;
import app.article.IntRange;

public class QuadraticCoefficients implements GeneratorSettings {

  private final IntRange leadingPart;
  private final IntRange constantPart;

  public QuadraticCoefficients(IntRange leadingPart, IntRange constantPart) {
    checkNotNull(leadingPart);
    // The max ≤ 2 check matches the root-count range that
    // QuadraticGenerator.generateWithConstraints accepts, which also requires min ≥ 0.
    checkArgument(leadingPart.getMax() <= 2);
    this.leadingPart = leadingPart;
    this.constantPart = checkNotNull(constantPart);
  }

  public IntRange getConstantPart() {
    return (constantPart);
  }

  public IntRange getLeadingPart() {
    return (leadingPart);
  }

  @Override
  public boolean equals(Object candidate) {
    if (candidate == null) {
      return false;
    }
    if (!(candidate instanceof QuadraticCoefficients)) {
      return false;
    }
    if (candidate == this) {
      return true;
    }

    QuadraticCoefficients other = (QuadraticCoefficients) candidate;
    return other.leadingPart.equals(this.leadingPart) && other.constantPart.equals(this.constantPart);
  }

  @Override
  public int hashCode() {
    // The hash combines the two ranges in field order, so it agrees with equals as long as
    // IntRange's own equals and hashCode agree.
    int result = 31 + leadingPart.hashCode();
    result = 31 * result + constantPart.hashCode();
    return result;
  }

}

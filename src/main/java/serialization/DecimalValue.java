package serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotates an element with a decimal {@link #value()}.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface DecimalValue {
  /**
   * Required, since no default is declared, so every use must supply it.
   */
  public double value();
}

package serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks an element with a decimal {@link #value()}. */
@Retention(RetentionPolicy.RUNTIME)
public @interface DecimalMarker {
  /**
   * Required, since no default is declared, so every use must supply it.
   */
  public double value();
}

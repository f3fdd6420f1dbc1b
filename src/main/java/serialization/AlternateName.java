package serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Gives the annotated element a name and optional alternate names.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AlternateName {
  /** The primary name. */
  public String value();
  
  /** The alternate names. */
  public String[] alternate() default {};
}

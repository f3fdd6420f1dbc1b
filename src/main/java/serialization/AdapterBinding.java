package serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Binds the annotated element to the class given in {@link #value()}. */
@Retention(RetentionPolicy.RUNTIME)
public @interface AdapterBinding {
  /** The bound class. */
  public Class value();
  
  /** Whether the binding is null-safe. */
  public boolean nullSafe() default true;
}

package serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Flags whether the annotated element is serialized and deserialized.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializationFlags {
  /** Whether the element is serialized. */
  boolean serialize() default true;
  
  /** Whether the element is deserialized. */
  boolean deserialize() default true;
}

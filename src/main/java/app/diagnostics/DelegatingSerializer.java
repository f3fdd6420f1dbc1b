/*
 * Base serializer that forwards reads and writes to a wrapped serializer. It skips the call when
 * the delegate, stream or value is null, and a skipped read returns null; subclasses wrap the
 * stream first and then call these methods.
 */
package app.diagnostics;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class DelegatingSerializer implements Serializer {
   protected final Serializer delegate;

   public DelegatingSerializer(Serializer delegate) {
      this.delegate = delegate;
   }

   @Override
   public Object read(InputStream input) throws IOException {
      Object result;
      if(this.delegate != null && input != null) {
         result = this.delegate.read(input);
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public void write(OutputStream output, Object value) throws IOException {
      // A null value writes nothing at all, not even an empty marker, so a matching read cannot
      // tell a missing value from an absent one.
      if(this.delegate != null && output != null && value != null) {
         this.delegate.write(output, value);
      }

   }
}

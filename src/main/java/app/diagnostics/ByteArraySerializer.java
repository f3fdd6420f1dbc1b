/*
 * Serializer that treats its value as a raw byte array. Reading copies the whole input stream into
 * memory and returns the bytes, and writing emits the array unchanged; a null stream or null array
 * gives null or writes nothing.
 */
package app.diagnostics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ByteArraySerializer implements Serializer {
   @Override
   public final Object read(InputStream input) throws IOException {
      if(input == null) {
         return null;
      } else {
         ByteArrayOutputStream buffer = new ByteArrayOutputStream();
         StreamUtils.copy(input, buffer);
         byte[] bytes = buffer.toByteArray();
         return bytes;
      }
   }

   @Override
   public final void write(OutputStream output, Object value) throws IOException {
      // The cast happens before the null check, so any non-null value that is not a byte[] throws
      // ClassCastException, even when output is null.
      byte[] bytes = (byte[])value;
      if(output != null && bytes != null) {
         output.write(bytes, 0, bytes.length);
      }

   }
}

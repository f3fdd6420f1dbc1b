/*
 * Serializer that gzip-compresses on write and decompresses on read, passing the wrapped stream to
 * the delegate serializer through the superclass.
 */
package app.diagnostics;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class GzipSerializer extends DelegatingSerializer {
   public GzipSerializer(Serializer delegate) {
      super(delegate);
   }

   @Override
   public final Object read(InputStream input) throws IOException {
      Object result;
      if(input != null) {
         GZIPInputStream gzipStream = null;

         Object value;
         try {
            // The constructor reads the gzip header and throws IOException on non-gzip input;
            // gzipStream is still null then, so the finally closes nothing.
            GZIPInputStream opened = new GZIPInputStream(input);
            gzipStream = opened;
            result = super.read(opened);
            value = result;
         } finally {
            // Closing the gzip stream also closes the caller's input stream.
            StreamUtils.closeQuietly(gzipStream);
         }

         return value;
      } else {
         result = null;
         return result;
      }
   }

   @Override
   public final void write(OutputStream output, Object value) throws IOException {
      if(output != null) {
         GZIPOutputStream gzipStream = null;
         try {
            gzipStream = new GZIPOutputStream(output);
            // A null value writes no payload, but closing still emits a gzip header and trailer,
            // so the output is an empty gzip stream.
            super.write(gzipStream, value);
         } finally {
            // Closing writes the gzip trailer, without which the output cannot be decompressed,
            // and it also closes the caller's output stream.
            StreamUtils.closeQuietly(gzipStream);
         }
      }
   }
}

package app.diagnostics;

import java.io.DataInputStream;
import java.io.InputStream;

/** Data stream whose close() leaves the underlying stream open. */
final class DataInputWrapper extends DataInputStream {
   /**
    * Held reference to the owning serializer; close() here does nothing.
    */
   final ListSerializer listSerializer;

   DataInputWrapper(ListSerializer listSerializer, InputStream input) {
      super(input);
      this.listSerializer = listSerializer;
   }

   @Override
   public final void close() {
   }
}

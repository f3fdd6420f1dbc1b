package app.diagnostics;

import java.io.DataOutputStream;
import java.io.OutputStream;

/** Data stream whose close() leaves the underlying stream open. */
final class DataOutputWrapper extends DataOutputStream {
   /**
    * Held reference to the owning serializer; close() here does nothing.
    */
   final ListSerializer listSerializer;

   DataOutputWrapper(ListSerializer listSerializer, OutputStream output) {
      super(output);
      this.listSerializer = listSerializer;
   }

   @Override
   public final void close() {
   }
}

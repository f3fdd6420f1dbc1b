/*
 * Serializer for lists. Writing puts a four-byte big-endian element count, then each element
 * through the element serializer; reading parses the same layout back into an ArrayList.
 */
package app.diagnostics;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class ListSerializer implements Serializer {
   Serializer serializer;

   public ListSerializer(Serializer serializer) {
      this.serializer = serializer;
   }

   @Override
   public final Object read(InputStream input) throws IOException {
      Object result;
      if(input == null) {
         result = null;
      } else {
         // The wrapper's close does nothing, and DataInputStream does not buffer ahead, so after
         // readInt the element reads on the raw input start right after the count.
         DataInputStream dataInput = new DataInputWrapper(this, input);
         int count = dataInput.readInt();
         // A negative count makes the ArrayList constructor throw IllegalArgumentException.
         ArrayList list = new ArrayList(count);
         int index = 0;

         while(true) {
            result = list;
            if(index >= count) {
               break;
            }

            Object item = this.serializer.read(input);
            // A null element from the element serializer aborts the whole read. For example, a
            // stored count of 3 with data for only two elements fails on the third.
            if(item == null) {
               throw new IOException("Missing record.");
            }

            list.add(item);
            ++index;
         }
      }

      return result;
   }

   @Override
   public final void write(OutputStream output, Object value) throws IOException {
      List list = (List)value;
      if(output != null) {
         DataOutputStream dataOutput = new DataOutputWrapper(this, output);
         int start = 0;
         int size;
         // A null list is written as count 0, so it reads back as an empty list rather than null.
         if(list != null) {
            size = list.size();
         } else {
            size = 0;
         }

         dataOutput.writeInt(size);

         for(int i = start; i < size; ++i) {
            // Elements go straight to the raw stream, not through dataOutput, mirroring how read
            // passes the raw input to the element serializer.
            this.serializer.write(output, list.get(i));
         }

         dataOutput.flush();
      }

   }
}

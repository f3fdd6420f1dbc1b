/*
 * JSON payload that adds the frame's sequence counter to the base class's fields.
 */
package app.diagnostics;

import org.json.JSONException;
import org.json.JSONObject;

public final class FrameCounterData extends JsonFrameLog {
   public final long counter;

   public FrameCounterData(long counter) {
      this.counter = counter;
   }

   @Override
   public final JSONObject toJson() throws JSONException {
      JSONObject json = super.toJson();
      json.put("fl.frame.log.counter", this.counter);
      return json;
   }
}

/*
 * JSON payload for a flush frame, adding the trigger code and reason to the fields the base class
 * produces.
 */
package app.diagnostics;

import org.json.JSONException;
import org.json.JSONObject;

public final class FlushFrameData extends JsonFrameLog {
   public int code;
   public String reason;

   public FlushFrameData(int code, String reason) {
      this.code = code;
      this.reason = reason;
   }

   @Override
   public final JSONObject toJson() throws JSONException {
      // Starts from the superclass object so that shared fields stay present and these two keys
      // are added to them.
      JSONObject json = super.toJson();
      json.put("fl.flush.frame.code", this.code);
      json.put("fl.flush.frame.reason", this.reason);
      return json;
   }
}

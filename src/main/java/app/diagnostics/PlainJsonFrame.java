/*
 * JSON frame payload with no extra fields; toJson returns the superclass's object unchanged.
 */
package app.diagnostics;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlainJsonFrame extends JsonFrameLog {
   @Override
   public final JSONObject toJson() throws JSONException {
      return super.toJson();
   }
}

/*
 * Reads an Ignite version and a GET_PROPERTY support flag from a JSON reply. The version comes
 * from data.igniteVersion and defaults to empty. The flag is true only when an entry of
 * data.features has a type equal to GET_PROPERTY, ignoring case. Any exception is logged and
 * handled like a missing feature.
 */
package parse.ignite;

import org.json.JSONArray;
import org.json.JSONObject;

import android.util.Log;
import app.model.TaggedText;

/**
 * Парсер версии Ignite.
 */
public abstract class IgniteVersionParser {

    /**
     * @return версия Ignite и поддерживается ли GET_PROPERTY.
     */
    public static TaggedText parseVersion(JSONObject jsonObject) {
        String version = "";
        boolean supported = true;
        try {
            if (jsonObject.has("data")) {
                JSONObject data = jsonObject.optJSONObject("data");
                if (data != null) {
                    version = data.optString("igniteVersion", "");
                    if (data.has("features")) {
                        JSONArray jsonArray = data.optJSONArray("features");
                        if (jsonArray != null) {
                            // Scans from the last element to the first; the first match returns at
                            // once, so the scan order does not change the result.
                            for (int i = jsonArray.length() - 1; i >= 0; i--) {
                                JSONObject featureObject = jsonArray.optJSONObject(i);
                                if (featureObject.has("type")) {
                                    if ("GET_PROPERTY".equalsIgnoreCase(featureObject.optString("type", ""))) {
                                        return new TaggedText(supported, version);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.w("IgniteVersionParser", "exception on parse: " + e.getMessage());
        }
        // Reached when data, features or a matching entry is absent, or after a caught exception;
        // the version read so far is still returned with the flag false.
        supported = false;
        return new TaggedText(supported, version);
    }
}

/*
 * Reads the bundled ad config asset as a JSON array and turns each element into an OfflineAd with
 * its localized variants. Each entry needs "campaignId", "type" and a "languages" object whose
 * keys map to objects with "path" and "link". A missing key makes getString or getJSONObject throw
 * a JSONException, which ends the whole load.
 */
package mibetec;

import android.content.Context;

import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class OfflineAdConfigParser {
    public static final List loadMibeTec(Context context) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            String json;
            // Try-with-resources closes the stream once its bytes are read, before any JSON
            // parsing, and the bytes are decoded as UTF-8.
            try (InputStream inputStream = context.getAssets().open("mibeTec/offline_ads_config.json")) {
                Intrinsics.checkNotNullExpressionValue(inputStream, "open(...)");
                json = StringsKt.decodeToString(ByteStreamsKt.readBytes(inputStream));
            }
            JSONArray array = new JSONArray(json);
            List ads = CollectionsKt.createListBuilder();
            int length = array.length();
            for (int i = 0; i < length; i++) {
                JSONObject adJson = array.getJSONObject(i);
                Intrinsics.checkNotNullExpressionValue(adJson, "getJSONObject(...)");
                ads.add(parseOfflineAd(adJson));
            }
            // The built list is read-only and keeps the order of the JSON array.
            return CollectionsKt.build(ads);
        } catch (Throwable throwable) {
            // Any failure, such as an IOException from a missing asset, reaches the caller
            // unwrapped, so the OfflineAdView constructor that calls this fails too.
            throw rethrow(throwable);
        }
    }

    public static final Map parseLocalizedAds(JSONObject json) throws JSONException {
        Intrinsics.checkNotNullParameter(json, "<this>");
        Map localized = MapsKt.createMapBuilder();
        Iterator<String> iterator = json.keys();

        while(iterator.hasNext()) {
            String language = iterator.next();
            // Each value must itself be an object; a plain string under a language key throws.
            JSONObject obj = json.getJSONObject(language);
            String path = obj.getString("path");
            String link = obj.getString("link");
            Intrinsics.checkNotNull(language);
            Intrinsics.checkNotNull(path);
            Intrinsics.checkNotNull(link);
            // The language is stored both as the map key and inside the LocalizedOfflineAd, whose
            // copy showAd and onAdClicked send to analytics.
            localized.put(language, new LocalizedOfflineAd(language, path, link));
        }

        return MapsKt.build(localized);
    }

    public static final OfflineAd parseOfflineAd(JSONObject json) throws JSONException {
        Intrinsics.checkNotNullParameter(json, "<this>");
        String campaignId = json.getString("campaignId");
        String type = json.getString("type");
        JSONObject languages = json.getJSONObject("languages");
        Intrinsics.checkNotNullExpressionValue(languages, "getJSONObject(...)");
        Map localized = parseLocalizedAds(languages);
        Intrinsics.checkNotNull(campaignId);
        Intrinsics.checkNotNull(type);
        return new OfflineAd(campaignId, type, localized);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Implements AnalyticsAgent on the Flurry SDK. init picks the API key string resource by device: a
 * device whose Android ID is in testDeviceIds gets the dev-tests key and any other device gets the
 * regular one, then Flurry is built with logging off. Event calls go straight to Flurry. The
 * tracking toggles do nothing, so consent changes reach this agent only through the consent check
 * on logging in Analytics.
 */
package app.analytics;

import android.content.Context;
import android.provider.Settings;

import app.flurry.Flurry;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FlurryAgent implements AnalyticsAgent {
    public static final Companion Companion = new Companion(null);
    private static final String[] testDeviceIds = {
            "45135d4c8921c33b",
            "64dcffd635c5a8d3"
    };

    @Override
    public void init(Context context) {
        int apiKeyResId = getApiKeyResId(context);
        String string = context.getString(apiKeyResId);
        new Flurry.Builder().withLogEnabled(false).build(context.getApplicationContext(), string);
    }

    // Test devices use the development API key.
    private final boolean isTestDevice(Context context) {
        String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
        if (string == null) {
            return false;
        }
        for (String str : testDeviceIds) {
            if (string.equals(str)) {
                return true;
            }
        }
        return false;
    }

    private final int getApiKeyResId(Context context) {
        // getIdentifier returns 0 when the named resource is missing, and getString(0) in init
        // then throws Resources.NotFoundException.
        return context.getResources().getIdentifier(isTestDevice(context) ? "flurry_api_key_dev_tests" : "flurry_api_key", "string", context.getPackageName());
    }

    @Override
    public void logEventName(String eventId) {
        Flurry.logEvent(eventId);
    }

    @Override
    public void logEventWithParams(String eventId, Map params) {
        Flurry.logEvent(eventId, params);
    }

    @Override
    public void enableTracking() {
    }

    @Override
    public void disableTracking() {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}

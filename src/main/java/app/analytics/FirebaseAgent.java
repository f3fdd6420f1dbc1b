/*
 * Implements AnalyticsAgent on Firebase Analytics. init fetches the FirebaseAnalytics instance,
 * event calls pass a Bundle built from the parameters, and the tracking toggles switch Firebase
 * collection on or off. The instance is set only in init, so init must run before any other method
 * or the field is still null.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class FirebaseAgent implements AnalyticsAgent {
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Turns each map entry into a kotlin Pair and passes the array to bundleOf; for example
     * {"level" -> 3} becomes a Bundle with the int key "level" set to 3. Values must be of types
     * bundleOf accepts.
     */
    private final Bundle toBundle(Map map) {
        Pair[] pairs = (Pair[]) ((Collection) MapsKt.toList(map)).toArray(new Pair[0]);
        return BundleKt.bundleOf(Arrays.copyOf(pairs, pairs.length));
    }


    @Override
    public void init(Context context) {
        FirebaseAnalytics firebaseAnalyticsInstance = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics = firebaseAnalyticsInstance;
    }

    @Override
    public void logEventName(String eventId) {
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        firebaseAnalytics.logEvent(eventId, BundleKt.bundleOf());
    }

    @Override
    public void logEventWithParams(String eventId, Map params) {
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        firebaseAnalytics.logEvent(eventId, toBundle(params));
    }

    @Override
    public void enableTracking() {
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
    }

    @Override
    public void disableTracking() {
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        firebaseAnalytics.setAnalyticsCollectionEnabled(false);
    }
}

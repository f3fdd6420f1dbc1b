/*
 * Contract that Analytics drives: init once, then tracking toggles and event logging with optional
 * parameters.
 */
package app.analytics;

import android.content.Context;

import java.util.Map;

public interface AnalyticsAgent {
    void enableTracking();

    void disableTracking();

    void init(Context context);

    void logEventName(String eventId);

    void logEventWithParams(String eventId, Map params);
}

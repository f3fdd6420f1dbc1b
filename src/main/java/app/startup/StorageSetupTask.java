package app.startup;

import android.content.Context;

import analytics.Analytics;
import analytics.AnalyticsComponent;
import analytics.EventTracker;
import analytics.SessionTracker;

import d8.t_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Initializes analytics, then starts and registers a session tracker and an event tracker in that
 * order.
 */
public final class StorageSetupTask implements Runnable {
    private final Context context;

    public StorageSetupTask(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override // java.lang.Runnable
    public void run() {
        Analytics.init(this.context);
        // Each component is started with the context before it is added to the registry, so the
        // registry only ever holds started components.
        for (AnalyticsComponent analyticsComponent : (List<AnalyticsComponent>) t_2.o(new AnalyticsComponent[]{new SessionTracker(), new EventTracker()})) {
            analyticsComponent.start(this.context);
            Analytics.registry.register(analyticsComponent);
        }
    }
}

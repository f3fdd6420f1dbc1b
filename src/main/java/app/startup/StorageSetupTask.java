/*
 * Startup command that initializes Analytics and then registers its agents with it.
 */
package app.startup;

import android.content.Context;

import app.analytics.Analytics;
import app.analytics.AnalyticsAgent;
import app.analytics.FirebaseAgent;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StorageSetupTask implements Runnable {
    private final Context context;

    public StorageSetupTask(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override // java.lang.Runnable
    public void run() {
        Analytics.init(this.context);
        // Each agent in the one-element list is initialized with the context before it is added to
        // Analytics.INSTANCE. Further agents would go in this list.
        for (AnalyticsAgent analyticsComponent : CollectionsKt.listOf(new AnalyticsAgent[]{new FirebaseAgent()})) {
            analyticsComponent.init(this.context);
            Analytics.INSTANCE.addAgent(analyticsComponent);
        }
    }
}

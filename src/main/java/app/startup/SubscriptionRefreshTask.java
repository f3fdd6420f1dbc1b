/*
 * Startup command that calls SubscriptionManager.refresh with the stored context when run.
 */
package app.startup;

import android.content.Context;

import com.miderix.albusApp.subscription.SubscriptionManager;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionRefreshTask implements Runnable {
    private final Context context;

    public SubscriptionRefreshTask(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override // java.lang.Runnable
    public void run() {
        SubscriptionManager.refresh(this.context);
    }
}

/*
 * Startup command that creates one BillingManager. The same instance is given to
 * SubscriptionManager as its billing manager and to AdRemovalManager as its billing facade.
 */
package app.startup;

import android.content.Context;

import app.billing.BillingManager;
import app.billing2.AdRemovalManager;

import com.miderix.albusApp.subscription.SubscriptionManager;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionSetupTask implements Runnable {
    private final Context context;

    public SubscriptionSetupTask(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override // java.lang.Runnable
    public void run() {
        BillingManager billingManager = new BillingManager(this.context);
        SubscriptionManager.INSTANCE.setBillingManager(billingManager);
        AdRemovalManager.INSTANCE.setBillingFacade(billingManager);
    }
}

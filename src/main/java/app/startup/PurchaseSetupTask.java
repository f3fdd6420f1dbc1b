/*
 * Startup command that initializes AdRemovalManager with the stored context when run.
 */
package app.startup;

import android.content.Context;

import app.billing2.AdRemovalManager;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseSetupTask implements Runnable {
    private final Context context;

    public PurchaseSetupTask(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override // java.lang.Runnable
    public void run() {
        AdRemovalManager.init(this.context);
    }
}

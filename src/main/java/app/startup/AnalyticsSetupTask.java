/*
 * Startup command that initializes AppServices with the context it was built with when run.
 */
package app.startup;

import android.content.Context;

import services.AppServices;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsSetupTask implements Runnable {
    private final Context context;

    public AnalyticsSetupTask(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override // java.lang.Runnable
    public void run() {
        AppServices.init(this.context);
    }
}

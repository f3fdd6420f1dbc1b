/*
 * Startup command that calls the argument-free AdManager.initialize when run.
 */
package app.startup;

import android.content.Context;

import ads.AdManager;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceStartupTask implements Runnable {
    public ServiceStartupTask(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // java.lang.Runnable
    public void run() {
        AdManager.initialize();
    }
}

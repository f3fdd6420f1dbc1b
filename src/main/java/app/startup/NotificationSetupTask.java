/*
 * Startup command that initializes NetworkStatus with the stored context when run. The constructor
 * rejects a null context.
 */
package app.startup;

import android.content.Context;

import lifecycle.NetworkStatus;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationSetupTask implements Runnable {
    private final Context context;

    public NotificationSetupTask(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override // java.lang.Runnable
    public void run() {
        NetworkStatus.init(this.context);
    }
}

/*
 * Startup command that asks Google Play services to install or update the device's security
 * provider. It turns either of the two checked Play services failures into a system error
 * notification. Any other exception propagates to whoever runs the command.
 */
package app.startup;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

import kotlin.jvm.internal.Intrinsics;

public final class PlayServicesCheckTask implements Runnable {
    private final Context context;

    public PlayServicesCheckTask(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            ProviderInstaller.installIfNeeded(this.context);
        } catch (GooglePlayServicesRepairableException e) {
            // Play services problems are reported to the user with their status code
            GoogleApiAvailability.getInstance().showErrorNotification(this.context, e.getConnectionStatusCode());
        } catch (GooglePlayServicesNotAvailableException e2) {
            // The not-available exception carries its code in the errorCode field, not through a
            // getter.
            GoogleApiAvailability.getInstance().showErrorNotification(this.context, e2.errorCode);
        }
    }
}

/*
 * Startup command that hands the stored Application to ApplicationSetup.initialize when run. The
 * constructor rejects a null application.
 */
package app.startup;

import android.app.Application;

import appsetup.ApplicationSetup;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationInitTask implements Runnable {
    private final Application application;

    public ApplicationInitTask(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    @Override // java.lang.Runnable
    public void run() {
        ApplicationSetup.initialize(this.application);
    }
}

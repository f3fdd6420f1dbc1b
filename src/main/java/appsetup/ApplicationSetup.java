package appsetup;

import android.app.Application;

import app.util.LocaleHelper;

/**
 * Application-wide setup run from attachBaseContext: the saved language is applied to the
 * Application's own context, as MainNavigator applies it to each activity's.
 */
public final class ApplicationSetup {
    private ApplicationSetup() {
    }

    public static void initialize(Application application) {
        LocaleHelper.setLocale(application, LocaleHelper.getCurrentLocale(application));
    }
}

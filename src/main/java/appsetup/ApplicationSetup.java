package appsetup;

import android.app.Application;

import app.util.LocaleHelper;

import com.miderix.exercisegen.android.tutorialFeedback.TutorialFeedbackStore;

/**
 * Application-wide setup run from attachBaseContext: the saved language is applied to the
 * Application's own context, as MainNavigator applies it to each activity's, and the tutorial
 * ratings store opens before any view reads it.
 */
public final class ApplicationSetup {
    private ApplicationSetup() {
    }

    /**
     * Called from attachBaseContext, so this runs before the Application's onCreate.
     */
    public static void initialize(Application application) {
        LocaleHelper.setLocale(application, LocaleHelper.getCurrentLocale(application));
        TutorialFeedbackStore.initialize(application);
    }
}

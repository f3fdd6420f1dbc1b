/*
 * Startup command that initializes FeedbackManager with the stored context and then increments its
 * session count, so each run counts one session.
 */
package app.startup;

import android.content.Context;

import com.miderix.albusApp.userFeedback.FeedbackManager;

import kotlin.jvm.internal.Intrinsics;

public final class UserFeedbackSetupTask implements Runnable {
    private final Context context;

    public UserFeedbackSetupTask(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override // java.lang.Runnable
    public void run() {
        FeedbackManager feedbackManager = FeedbackManager.INSTANCE;
        // init runs before incrementSessionsCount, so the count is raised on an initialized
        // manager.
        FeedbackManager.init(this.context);
        feedbackManager.incrementSessionsCount();
    }
}

/*
 * Persists one face rating per tutorial subject in shared preferences and, for positive ratings,
 * logs an analytics event and posts the rating to a feedback server through Retrofit, together
 * with app, version and locale. initialize must run before getScore or saveScore, because it sets
 * the preferences and the static app details, while getInstance alone builds an instance without
 * preferences. A save first writes the score locally and then reports it. The network post happens
 * only when NetworkStatus says the device is online; otherwise only a no-connection event is
 * logged.
 */
package com.miderix.exercisegen.android.tutorialFeedback;

import static com.google.common.base.Preconditions.checkNotNull;

import app.util.LocaleHelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import app.analytics.Analytics;

import retrofit2.converter.gson.GsonConverterFactory;

import retrofit2.Call;
import retrofit2.Retrofit;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import lifecycle.NetworkStatus;

public class TutorialFeedbackStore {
    /**
     * Replaced by each initialize call; holds the preferences that getScore and saveScore use.
     */
    private static TutorialFeedbackStore instance;
    private SharedPreferences preferences;
    /**
     * Static and filled by initialize, then copied into every feedback payload.
     */
    private static String locale;
    private static String app;
    private static String appVersion;

    private TutorialFeedbackStore() {

    }

    public static TutorialFeedbackStore getInstance() {
        if (instance == null) {
            instance = new TutorialFeedbackStore();
        }

        return instance;
    }

    /** The feedback server: the system property mathgen.feedbackUrl (README, "Stand-ins") or the app's own. */
    private String getBaseUrl() {
        return System.getProperty("mathgen.feedbackUrl", "https://feedback.example");
    }

    public static void initialize(Context applicationContext) {
        instance = new TutorialFeedbackStore();
        // Private preferences file; each subject gets its own key, built in getScore and
        // saveScore.
        instance.preferences = checkNotNull(applicationContext).getSharedPreferences("tutorial_feedback_", Context.MODE_PRIVATE);
        locale = LocaleHelper.getCurrentLocale(applicationContext).toString();
        app = applicationContext.getPackageName();

        try {
            String packageName = applicationContext.getPackageName();
            PackageInfo packageInfo = applicationContext.getPackageManager().getPackageInfo(packageName, 0);
            appVersion = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            appVersion = "";
        }
    }

    private interface FeedbackService {
        /**
         * The leading slash makes Retrofit resolve this path from the host root, dropping any path
         * that the base URL has.
         */
        @POST("/mathgen/userFeedback/post_tutorial_feedback.php")
        @Headers({
                "Content-Type: application/json; charset=utf-8"
        })
        Call<Void> postFeedback(@Body Map<String, String> data);
    }

    private void reportNoConnection() {
        Analytics.logEvent("userFeedback.feedbackSendNoConnection");
    }

    private void trackFeedback(String subjectId, int score) {
        // Double-brace initialization builds an anonymous HashMap subclass; a null subjectId fails
        // here before any event is logged.
        HashMap params = new HashMap() {
            {
                put("subject", checkNotNull(subjectId));
                put("score", Integer.toString(score));
            }
        };

        Analytics.logEvent("tutorial_feedback", params);
    }

    private void sendFeedback(String subjectId, int score) {
        boolean isConnected = NetworkStatus.INSTANCE.isOnline();

        if (isConnected) {
            // Gson serializes this map as a flat JSON object of string values; for example, score
            // 4 is sent as "4".
            HashMap data = new HashMap();
            data.put("app", app);
            data.put("appVersion", appVersion);
            data.put("locale", locale);
            data.put("subjectId", subjectId);
            data.put("score", Integer.toString(score));

            // A new Retrofit client is built for every send; baseUrl throws if the configured
            // value is not a valid URL.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            FeedbackService service = retrofit.create(FeedbackService.class);

            // execute blocks, so it runs on a new thread rather than on the caller's thread; the
            // response is ignored, and an IOException is only printed, with no retry.
            new Thread(() -> {
                try {
                    service.postFeedback(data).execute();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }).start();
        } else {
            // Offline feedback is not queued, so the score stays only in preferences.
            reportNoConnection();
        }
    }

    protected int getScore(String subjectId) {
        // Returns -1 when no score was ever saved for this subject; a stored 0 means a selection
        // was removed.
        return preferences.getInt("tutorial_feedback_score_" + checkNotNull(subjectId), -1);
    }

    protected void saveScore(String subjectId, int rating) {
        // apply writes to disk asynchronously, but getScore sees the new value at once.
        preferences.edit().putInt("tutorial_feedback_score_" + checkNotNull(subjectId), rating).apply();

        // A rating of 0 (a deselection) is stored but neither tracked nor sent.
        if (rating > 0) {
            trackFeedback(subjectId, rating);
            sendFeedback(subjectId, rating);
        }
    }
}

/*
 * Keeps a private preferences file holding a session count, a displayed-problem count and a
 * never-remind flag, and uses them to decide when to ask for a rating, to open the store page or
 * to send written feedback. init must run first: every counter or flag access goes through
 * getPrefs, which throws until the preferences are set. shouldShowPrompt combines the three stored
 * values with NetworkStatus, while rateApp and submitFeedback both set the never-remind flag once
 * used. Feedback is posted as JSON by Retrofit on a new thread, and the outcome comes back through
 * a Handler to log an Analytics event and show a toast.
 */
package com.miderix.albusApp.userFeedback;

import app.main.FeedbackDialogFragment;

import lifecycle.NetworkStatus;

import app.analytics.Analytics;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Handler;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import kotlin.UninitializedPropertyAccessException;

import com.miderix.albusApp.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import app.util.LocaleHelper;

/**
 * Singleton class for sending application feedback and deciding when to ask the user for a rating.
 */
public final class FeedbackManager
{

	/**
	 * State lives in static fields, so every caller of INSTANCE reads and writes the same
	 * preferences and context.
	 */
	public static final FeedbackManager INSTANCE = new FeedbackManager();

	/**
	 * Set by init, then replaced in submitFeedback by a context configured for the app locale, so
	 * later toasts use that language.
	 */
	private static Context applicationContext;
	/**
	 * Stays null until init runs; getPrefs throws UninitializedPropertyAccessException before
	 * then.
	 */
	private static SharedPreferences sharedPrefs;
	private static final FeedbackManager self = INSTANCE;

	/**
	 * Retrofit turns the map into a JSON object through the Gson converter; the leading slash
	 * resolves the path against the root of the base URL's host.
	 */
	private interface FeedbackApi
    {
        @Headers("Content-Type: application/json; charset=utf-8")
        @POST("/mathgen/userFeedback/post_feedback.php")
        Call<Void> submit(@Body Map<String, String> data);
    }

	// ***** //

	private FeedbackManager() {}

    /**
     * The file name is the package name plus a suffix, e.g. package "com.example.app" gives
     * "com.example.app.userFeedbackSharedPref".
     */
    public static void init(final Context context)
    {
	    applicationContext = context;
		sharedPrefs = context.getSharedPreferences(applicationContext.getPackageName() + ".userFeedbackSharedPref", Context.MODE_PRIVATE);
    }

// ***** Getters ***** //

	private boolean getNeverRemind() {
		// Defaults to false, so prompts are allowed until the user rates, submits or disables
		// reminders.
		return getPrefs().getBoolean("neverRemind", false);
	}

	private int getProblemsDisplayedCount() {
		return getPrefs().getInt("problemsDisplayedCount", 0);
	}

	/** The feedback server: the system property mathgen.feedbackUrl (README, "Stand-ins") or the app's own. */
	private String getWebsiteUrl()
	{
		return System.getProperty("mathgen.feedbackUrl", "https://feedback-host.example");
	}

	private int getSessionsCount() {
		return getPrefs().getInt("sessionsCount", 0);
	}

// ***** Setters ***** //

	private void setNeverRemind(boolean value) {
		getPrefs().edit().putBoolean("neverRemind", value).apply();
	}

	private void setProblemsDisplayedCount(int count) {
		getPrefs().edit().putInt("problemsDisplayedCount", count).apply();
	}

	private void setSessionsCount(int count) {
		getPrefs().edit().putInt("sessionsCount", count).apply();
	}

// ***** Public methods ***** //

    public void incrementSessionsCount() {
		// apply() updates the in-memory preferences at once and writes to disk later, so the next
		// read already sees the new count.
		final int count = getSessionsCount() + 1;
        setSessionsCount(count);
	}

	public void incrementProblemsCount() {
		final int count = getProblemsDisplayedCount() + 1;
		setProblemsDisplayedCount(count);
	}

	/**
	 * @return true if an app rating dialog should be shown.
	 */
	public boolean shouldShowPrompt()
	{
		// Counts are strict: at least 2 sessions and at least 21 problems, e.g. 2 and 21 pass but
		// 2 and 20 do not; the network is checked only when the stored conditions hold.
		return !getNeverRemind()
				&& getSessionsCount() > 1
				&& getProblemsDisplayedCount() > 20
				&& NetworkStatus.INSTANCE.isOnline();
	}

    public void enableReminders() {
		setNeverRemind(false);
    }

    public void disableReminders() {
		setNeverRemind(true);
    }

	/**
	 * Sessions restart at 1, not 0, so one more session plus 21 problems satisfy the prompt again.
	 */
	public void resetCounters() {
    	setSessionsCount(1);
    	setProblemsDisplayedCount(0);
	}

	public void showFeedbackDialog(final FragmentManager fragmentManager)
	{
		final FeedbackDialogFragment dialog = new FeedbackDialogFragment();
		dialog.show(fragmentManager, "userFeedback");
	}

	public void rateApp(final Context context)
	{
		final Context context2 = context.getApplicationContext();
		final String appPackageName = context2.getPackageName();

		// The market: URI is tried first; if no app handles it, the web page is opened, and the
		// result of that fallback is ignored.
		if(!openUrl(context2, "market://details?id=" + appPackageName))
			openUrl(context2, "https://play.google.com/store/apps/details?id=" + appPackageName);

		// Set even when neither URI could be opened.
		setNeverRemind(true);
	}

	/** Submits the user feedback together with the app name, app version and locale. */
    public void submitFeedback(final String feedback, final String email)
    {
        // The locale that the user has set in the app. This might not necessarily be equal to the system locale.
        final Locale locale = LocaleHelper.getCurrentLocale(applicationContext);

        // Modify application context so that string resources will be retrieved in the expected language.
        final Configuration configuration = new Configuration(applicationContext.getResources().getConfiguration());
        configuration.setLocale(locale);
        // The reassignment is kept in the static field, so it affects showToast for every later
        // call.
        applicationContext = applicationContext.createConfigurationContext(configuration);

        final String appName = applicationContext.getPackageName();
        final String appVersion;
        try
        {
            final PackageInfo packageInfo = applicationContext.getPackageManager().getPackageInfo(appName, 0);
            // versionName can be null, in which case an empty string is sent.
            appVersion = packageInfo.versionName == null ? "" : packageInfo.versionName;
        }
        catch (final PackageManager.NameNotFoundException e)
        {
            throw new AssertionError("The application must exist on the device.", e);
        }
        final String localeString = locale.toString();

        // Returns before the request finishes; the result is reported later by a toast.
        postFeedback(appName, feedback, appVersion, localeString, email);

        // Set whether the send succeeds, fails or is skipped for lack of a connection.
        setNeverRemind(true);
    }

    /**
     * Despite its name, the second argument is a full URI string; only ActivityNotFoundException
     * yields false.
     */
    private boolean openUrl(final Context context, final String appPackageName) {
		final Uri uri = Uri.parse(appPackageName);
		final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		try
		{
			context.getApplicationContext().startActivity(intent);
			return true;
		}
		catch (final ActivityNotFoundException e)
		{
			return false;
		}
	}

// ***** Utility functions ***** //

	private void onSendSuccess()
	{
        // Each of the three outcome handlers logs its own Analytics event and then shows the
        // matching string as a long toast.
        Analytics.INSTANCE.logEvent("userFeedback.feedbackSendSuccess");
		showToast(R.string.userFeedback_sendSuccess);
	}

	private void onSendNoConnection()
	{
        Analytics.INSTANCE.logEvent("userFeedback.feedbackSendNoConnection");
		showToast(R.string.userFeedback_sendNoConnection);
	}

	private void onSendFailed()
	{
		Analytics.INSTANCE.logEvent("userFeedback.feedbackSendFailed");
		showToast(R.string.userFeedback_sendFailed);
	}

	/** Makes an asynchronous POST-request using Retrofit. */
    private void postFeedback(final String app, final String opinion, final String appVersion, final String locale, final String email)
    {
		// When offline no request is built and only the no-connection handler runs.
		if (!NetworkStatus.INSTANCE.isOnline())
		{
			onSendNoConnection();
			return;
		}

        // LinkedHashMap keeps insertion order, so the JSON fields appear in this order.
        final Map<String, String> data = new LinkedHashMap<>();
        data.put("app", app);
        data.put("opinion", opinion);
        data.put("appVersion", appVersion);
        data.put("locale", locale);

        // A null email omits the field; an empty string is still sent.
        if (email != null)
            data.put("responseEmail", email);

        // The request is executed on a worker thread; the response is posted back through a Handler
        // so that it is handled on the calling thread.
        final Handler handler = new Handler();

		// A new Retrofit client is built for each submission, using the base URL read at that
		// moment.
		FeedbackApi api = new Retrofit.Builder()
				.baseUrl(getWebsiteUrl())
				.addConverterFactory(GsonConverterFactory.create())
				.build()
				.create(FeedbackApi.class);

		new Thread(() -> {
			try
			{
				// execute() blocks this worker thread until the server answers or the call throws.
				final Response<Void> response = api.submit(data).execute();
				// Any HTTP status outside 200 to 299 counts as failure.
				handler.post(() -> {
					if (response.isSuccessful())
						onSendSuccess();
					else
						onSendFailed();
				});
			}
			catch (Exception e)
			{
				// An exception from the call is only printed; neither the success nor the failure
				// handler runs.
				e.printStackTrace();
			}
		}).start();

    }

    /** Shows a string resource as a Toast (Android UI). */
	private void showToast(int message)
	{
		Toast.makeText(
				applicationContext,
				applicationContext.getText(message),
				Toast.LENGTH_LONG).show();
	}

	/** Getter for the SharedPreferences field.
	 * Throws if the SharedPreferences field hasn't been initialized.
	 * */
    private SharedPreferences getPrefs()
	{
		// The field is read once into a local, and the null check is made on that copy.
		final SharedPreferences preferences = sharedPrefs;
		if (preferences == null)
			throw new UninitializedPropertyAccessException("SharedPreferences has not been initialized");
		return preferences;
	}

}

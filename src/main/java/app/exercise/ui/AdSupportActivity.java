/*
 * Application base class that runs an init task as soon as its base context is attached, lazily
 * builds an ordered list of startup tasks, and picks between MREC and banner ads from the remote
 * "ads_type" string. The two ad flags share one cached lookup through loadAdsType, so whichever
 * flag is asked for first triggers the fetch. It also opens the guide and main screens from the
 * application context and lists premium feature labels, while concrete subclasses must supply the
 * input component factory.
 */
package app.exercise.ui;

import app.main.AdsApplication;

import app.startup.AnalyticsSetupTask;
import app.startup.ApplicationInitTask;
import app.startup.NotificationSetupTask;
import app.startup.PlayServicesCheckTask;
import app.startup.PurchaseSetupTask;
import app.startup.ServiceStartupTask;
import app.startup.StorageSetupTask;
import app.startup.SubscriptionRefreshTask;
import app.startup.SubscriptionSetupTask;
import app.startup.UserFeedbackSetupTask;

import app.ads.AdsConfig;
import app.ads.ConsentSetupTask;

import app.setup.RemoteConfigSetupTask;
import app.setup.ThemeSetupTask;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.content.Intent;

import com.miderix.exercisegen.R;
import com.miderix.exercisegen.android.ExerciseGenAppGuideActivity;
import com.miderix.exercisegen.android.ExerciseGenMainActivity;
import com.miderix.exercisegen.android.exerciseInputComponents.ExerciseInputComponentFactory;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class AdSupportActivity extends AdsApplication {

    private final Lazy adProviders;
    /**
     * Stays null until the first ad-format query; if the config lookup itself returns null, the
     * next query asks again.
     */
    private String adsType = null;
    /**
     * Nothing in this class assigns it, so isAdsEnabled reports true.
     */
    private boolean adsEnabled = true;
    private final Lazy bannerAd;
    private final Lazy mrecAd;

    public AdSupportActivity() {
        // built lazily: the application context is not attached yet while constructing
        adProviders = LazyKt.lazy(this::createAdProviders);

        // Each Lazy computes once and the two results are complements: "mrec" gives mrec true and
        // banner false, while any other value, null included, gives banner true.
        mrecAd = LazyKt.lazy(() -> {
            loadAdsType();
            return "mrec".equals(adsType);
        });
        bannerAd = LazyKt.lazy(() -> {
            loadAdsType();
            return !"mrec".equals(adsType);
        });
    }

    /**
     * Builds a mutable list of Runnable tasks in the order written, with notification setup first
     * and theme setup last; only the consent task is created without the application context.
     */
    private List createAdProviders() {
        return CollectionsKt.mutableListOf(new Runnable[]{
                new NotificationSetupTask(getApplicationContext()),
                new PlayServicesCheckTask(getApplicationContext()),
                new ConsentSetupTask(),
                new StorageSetupTask(getApplicationContext()),
                new AnalyticsSetupTask(getApplicationContext()),
                new UserFeedbackSetupTask(getApplicationContext()),
                new SubscriptionRefreshTask(getApplicationContext()),
                new PurchaseSetupTask(getApplicationContext()),
                new SubscriptionSetupTask(getApplicationContext()),
                new ServiceStartupTask(getApplicationContext()),
                new RemoteConfigSetupTask(getApplicationContext()),
                new ThemeSetupTask(getApplicationContext())
        });
    }

    private void loadAdsType() {
        if (adsType == null) {
            adsType = AdsConfig.Companion.getString("ads_type");
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs right after super, so the task gets a fully attached context before the
        // application's onCreate.
        ApplicationInitTask applicationInitTask = new ApplicationInitTask(this);
        applicationInitTask.run();
    }

    @Override
    public List getAdProviders() {
        return (List) adProviders.getValue();
    }

    @Override
    public boolean isBannerAd() {
        return (Boolean) bannerAd.getValue();
    }

    @Override
    public boolean isMrecAd() {
        return (Boolean) mrecAd.getValue();
    }

    @Override
    public boolean isAdsEnabled() {
        return adsEnabled;
    }

    /**
     * NEW_TASK is required because the launch comes from the application context rather than an
     * activity; NO_ANIMATION suppresses the transition.
     */
    @Override
    public void openAppGuide() {
        Intent intent = new Intent(getApplicationContext(), ExerciseGenAppGuideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void openMainScreen() {
        Intent intent = new Intent(getApplicationContext(), ExerciseGenMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    abstract public ExerciseInputComponentFactory createInputComponent(Context context);

    /**
     * Builds a new read-only list of four string resource ids on every call, in the order written.
     */
    public final List<Integer> getPremiumFeatures() {
        return CollectionsKt.listOf(new Integer[]{
                R.string.premium_features_no_ads,
                R.string.premium_features_level_selection,
                R.string.premium_features_app_dev_support,
                R.string.premium_features_solver
        });
    }
}

/*
 * Runs the main activity under Robolectric with the app's providers installed first, to check how
 * ads behave. A subject's MREC falls back to a visible house ad that opens the premium link when
 * tapped. The banner fragment hides once a purchase is reported after a network change. A free
 * user's banner is requested only while the screen is in front, and a subscriber's is never
 * requested. Banner requests are observed through the ad library's log lines.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.miderix.albusApp.AdBannerFragment;
import com.miderix.albusApp.R;
import com.miderix.albusApp.ads.MRECAdView;
import com.miderix.exercisegen.android.ExerciseGenMainActivity;

import java.time.Duration;
import java.util.List;

import mibetec.OfflineAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Job 17: the ads start with the app's process lifecycle; the banner loads in front for a free user only. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void startAsTheDeviceDoes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_intro_completed", true).commit();
        // The providers are installed before each test builds its activity.
        StartApp.installProviders(context);
    }

    @Test
    public void aSubjectsMrecFallsBackToTheHouseAdWhenNoAdFills() throws Exception {
        // The view intent carries a tutorial link that opens the quadratic_equation subject
        // directly.
        FragmentActivity activity = Robolectric.buildActivity(ExerciseGenMainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("mathgen://tutorial?subject=quadratic_equation"))).setup().get();
        // The subject opens once the start has registered the subjects, on its own thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The real sleep lets the registration thread finish. Six more emulated seconds then pass
        // before the MREC and its house ad are inspected.
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        MRECAdView mrec = StartApp.find(activity.getWindow().getDecorView(), MRECAdView.class);
        OfflineAdView houseAd = StartApp.find(mrec, OfflineAdView.class);
        assertEquals(View.VISIBLE, mrec.getVisibility());
        assertEquals(View.VISIBLE, houseAd.getVisibility());
        assertNotNull(houseAd.getDrawable());

        // The next refresh keeps the only house MREC, and a tap on it opens its link.
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        // The emulated clock moves on thirty seconds before the click, so the tap is checked after
        // time has passed, not right after the first load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        houseAd.performClick();
        assertEquals("mathgen://premium", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void theBannerFragmentSitsInItsContainerAndAPurchaseHidesIt() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(ExerciseGenMainActivity.class).setup().get();
        View banner = activity.findViewById(R.id.banner_container);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.banner_container) instanceof AdBannerFragment);
        assertEquals(View.VISIBLE, banner.getVisibility());

        // A purchase made while the device was offline: the store reports it when the connection comes back.
        BillingClient.setPurchasesForTest(List.of(new Purchase("{\"productIds\":[\"mathgen_premium_month\"],\"purchaseToken\":\"t\"}", "")));
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // Replaying onLost and then onAvailable on every callback the app registered imitates the
        // connection returning. The banner is expected to be gone once the looper runs.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(connectivity.getActiveNetwork());
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void aFreeUsersBannerIsAskedForInFrontAndASubscribersIsNot() throws Exception {
        // The expected line names the banner ad unit from resources with a no-fill result, so only
        // banner requests match.
        String bannerLoad = "loadAd " + RuntimeEnvironment.getApplication().getString(R.string.applovin_ad_unit_id_banner) + ": No fill";
        ActivityController<ExerciseGenMainActivity> free = Robolectric.buildActivity(ExerciseGenMainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(loads().contains(bannerLoad));

        // In the background the banner stops refreshing.
        free.pause().stop();
        // The log is cleared before two emulated minutes pass, so any banner request found
        // afterwards happened while the activity was stopped.
        ShadowLog.clear();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertFalse(loads().contains(bannerLoad));
        free.destroy();

        // The purchase is set before the second activity is built, so its banner is expected never
        // to be requested and its container to be gone.
        BillingClient.setPurchasesForTest(List.of(new Purchase("{\"productIds\":[\"mathgen_premium_month\"],\"purchaseToken\":\"t\"}", "")));
        FragmentActivity subscriber = Robolectric.buildActivity(ExerciseGenMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertFalse(loads().contains(bannerLoad));
        assertEquals(View.GONE, subscriber.findViewById(R.id.banner_container).getVisibility());
    }

    private static List<String> loads() {
        // Only the message text of each entry under the ad library's tag is kept, in logged order.
        return ShadowLog.getLogsForTag("AppLovin").stream().map(log -> log.msg).toList();
    }
}

package app.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import com.miderix.albusApp.subscription.SubscriptionManager;
import com.miderix.exercisegen.R;
import com.miderix.exercisegen.android.ExerciseGenAppGuideActivity;
import com.miderix.exercisegen.android.ExerciseGenMainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Jobs 10 and 2: the premium screen (menu or app guide) shows the plans the store lists and buys the chosen one through billing. */
@RunWith(RobolectricTestRunner.class)
public class PremiumScreenTest {
    @Test
    public void thePremiumScreenShowsEachPlanTheStoreListsWithItsMonthlyPriceAndSaving() throws Exception {
        List<SubscriptionPlanView> plans = new ArrayList<>();
        find(openPremium().getWindow().getDecorView(), SubscriptionPlanView.class, plans);
        // The store's catalogue (stubs/.../store-products.csv): weekly $1.99, monthly $4.99, yearly $29.99. A yearly
        // plan costs 29.99 / 12 = 2.50 a month (rounded up), half the monthly plan's price.
        assertEquals(3, plans.size());
        // The expected $8.63 matches 1.99 × 52 weeks / 12 = 8.623, rounded up. It is above the
        // monthly $4.99, and no saving is shown.
        assertEquals("$1.99 Weekly Billed weekly $8.63 per month", shownTexts(plans.get(0)));
        // The monthly plan has no per-month line and no saving, only its price, name and billing
        // period.
        assertEquals("$4.99 Monthly Billed monthly", shownTexts(plans.get(1)));
        // 29.99 / 12 = 2.499 rounds up to 2.50, and 1 − 2.50 / 4.99 ≈ 0.499 gives the 50% shown.
        assertEquals("$29.99 Yearly Billed yearly $2.50 per month Save 50%", shownTexts(plans.get(2)));
    }

    @Test
    public void subscribingRunsTheBillingFlowForTheChosenPlanAndTheUserStaysFree() throws Exception {
        FragmentActivity activity = openPremium();
        List<SubscriptionPlanView> plans = new ArrayList<>();
        find(activity.getWindow().getDecorView(), SubscriptionPlanView.class, plans);
        // The third plan in tree order is the yearly one, matching mathgen_premium_year in the log
        // below.
        plans.get(2).performClick();
        List<TextView> texts = new ArrayList<>();
        find(activity.getWindow().getDecorView(), TextView.class, texts);
        // The subscribe control is found by its text among all TextViews; findFirst().get() throws
        // if it is missing.
        texts.stream().filter(text -> text.getText().toString().equals(activity.getString(R.string.textview_subscribe_now)))
                .findFirst().get().performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Only the first BillingClient log entry is read. It must name the yearly product and the
        // BILLING_UNAVAILABLE result.
        assertEquals("launchBillingFlow mathgen_premium_year: BILLING_UNAVAILABLE",
                ShadowLog.getLogsForTag("BillingClient").get(0).msg);
        // With billing unavailable, no purchase completes, so the user must still be unsubscribed.
        assertFalse(SubscriptionManager.INSTANCE.isSubscribed());
    }

    @Test
    public void theGuidesPremiumSlideShowsThePlansAcrossTheScreen() throws Exception {
        // A first start: the main screen starts the store's connection and hands over to the guide.
        Robolectric.buildActivity(ExerciseGenMainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        FragmentActivity guide = Robolectric.buildActivity(ExerciseGenAppGuideActivity.class).setup().get();
        List<Button> buttons = new ArrayList<>();
        find(guide.getWindow().getDecorView(), Button.class, buttons);
        Button next = buttons.stream().filter(button -> button.getText().toString().equals("Next")).findFirst().get();
        // Next is pressed until it is no longer shown, which is when the last slide is reached.
        // Each press gets a second of looper time for the slide change.
        while (next.isShown()) {
            next.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        List<SubscriptionPlanView> plans = new ArrayList<>();
        find(guide.getWindow().getDecorView(), SubscriptionPlanView.class, plans);
        assertEquals(3, plans.size());
        // The first plan must span the whole content view's width.
        assertEquals(guide.findViewById(android.R.id.content).getWidth(), plans.get(0).getWidth());
    }

    private static FragmentActivity openPremium() throws InterruptedException {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("pref_intro_completed", true).commit();
        FragmentActivity activity = Robolectric.buildActivity(ExerciseGenMainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("mathgen://premium"))).setup().get();
        // The activity follows the link once its content is set up, one second after onCreate, on its own thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Depth first with the view itself checked before its children, so the root can match and
     * results follow on-screen tree order.
     */
    private static <T extends View> void find(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            find(((ViewGroup) view).getChildAt(i), type, found);
        }
    }

    private static String shownTexts(View plan) {
        List<TextView> texts = new ArrayList<>();
        find(plan, TextView.class, texts);
        // isShown is false when the view or any ancestor is hidden, so only texts a user would see
        // are joined, one space apart.
        return String.join(" ", texts.stream().filter(text -> text.isShown() && text.getText().length() > 0)
                .map(text -> text.getText().toString()).toList());
    }
}

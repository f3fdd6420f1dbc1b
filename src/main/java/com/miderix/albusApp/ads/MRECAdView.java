/*
 * A frame layout holding a 300x250 dp MAX MREC ad and an OfflineAdView fallback, showing one at a
 * time. onStart and onStop wait on AdsInitializer, then post the enable or disable work to the
 * view's UI queue. enableAds starts MAX loading and auto-refresh, shows the MAX view at first, and
 * after five seconds picks whichever view maxAdLoaded favors. MAX listener callbacks also switch
 * views through setMaxAdLoaded whenever the load state changes. disableAds stops refresh and hides
 * the whole container.
 */
package com.miderix.albusApp.ads;

import core.AdLifecycle;

import mibetec.AdFormat;
import mibetec.OfflineAdView;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.miderix.albusApp.R;

public final class MRECAdView extends FrameLayout implements AdLifecycle {
    private final MaxAdView maxAdView;
    private final OfflineAdView offlineAdView;
    private final String unitId;
    private boolean started;
    private boolean maxAdLoaded;

    public MRECAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MRECAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        unitId = context.getString(R.string.applovin_ad_unit_id_mrec);

        // The cast means this view must be inflated with an Activity context, or construction
        // throws ClassCastException.
        maxAdView = new MaxAdView(unitId, (Activity) context);
        maxAdView.setLayoutParams(new FrameLayout.LayoutParams(AppLovinSdkUtils.dpToPx(context, 300), AppLovinSdkUtils.dpToPx(context, 250)));
        // Both children start hidden, so nothing appears until enableAds runs.
        maxAdView.setVisibility(GONE);
        maxAdView.setListener(new MaxAdViewAdListener() {
            @Override public void onAdClicked(MaxAd ad) {}
            // Display and load failures clear the flag, which swaps to the offline ad through
            // setMaxAdLoaded.
            @Override public void onAdDisplayFailed(MaxAd ad, MaxError err) { setMaxAdLoaded(false); }
            @Override public void onAdDisplayed(MaxAd ad) {}
            @Override public void onAdHidden(MaxAd ad) {}
            @Override public void onAdLoadFailed(String unitId, MaxError err) { setMaxAdLoaded(false); }
            @Override public void onAdLoaded(MaxAd ad) { setMaxAdLoaded(true); }
            @Override public void onAdCollapsed(MaxAd ad) {}
            @Override public void onAdExpanded(MaxAd ad) {}
        });
        offlineAdView = new OfflineAdView(context, null, 0);
        offlineAdView.setType(AdFormat.MREC);
        offlineAdView.setLayoutParams(new FrameLayout.LayoutParams(AppLovinSdkUtils.dpToPx(context, 300), AppLovinSdkUtils.dpToPx(context, 250)));
        offlineAdView.setVisibility(GONE);
        // Both children are stacked in the same frame; only their visibility decides which one is
        // seen.
        addView(maxAdView);
        addView(offlineAdView);
    }

    @Override
    public void onStart() {
        started = true;
        AdsInitializer.instance.whenInitialized(() -> postEnable(this));
    }

    @Override
    public void onStop() {
        started = false;
        // Disabling also waits for SDK initialization, so neither enable nor disable runs until
        // the SDK is ready.
        AdsInitializer.instance.whenInitialized(() -> postDisable(this));
    }

    private static void postEnable(MRECAdView view) {
        // View.post defers enableAds to the UI thread, where the view and its children may be
        // touched.
        view.post(() -> enableAds(view));
    }

    private static void enableAds(MRECAdView view) {
        view.maxAdView.setEnabled(true);
        view.maxAdView.startAutoRefresh();
        view.maxAdView.loadAd();
        view.offlineAdView.setAreAdsEnabled(true);
        // Shows the MAX view before any load result is known; the delayed check below corrects
        // this.
        view.updateVisibleAd(true);
        // Re-check after a delay whether the MAX ad actually loaded.
        new Handler(Looper.getMainLooper()).postDelayed(() -> refreshAdState(view), 5000);
        view.setVisibility(VISIBLE);
    }

    private static void refreshAdState(MRECAdView view) {
        // If no onAdLoaded has arrived within 5000 ms, maxAdLoaded is still false and the offline
        // ad is started and shown instead.
        view.updateVisibleAd(view.maxAdLoaded);
    }

    private static void postDisable(MRECAdView view) {
        view.post(() -> disableAds(view));
    }

    private static void disableAds(MRECAdView view) {
        view.maxAdView.stopAutoRefresh();
        view.maxAdView.setEnabled(false);
        view.offlineAdView.setAreAdsEnabled(false);
        view.setVisibility(GONE);
    }

    /**
     * true stops the offline ad and shows MAX; false starts the offline ad and shows it.
     */
    private void updateVisibleAd(boolean loaded) {
        if (loaded) {
            offlineAdView.stop();
            showMaxAd();
        } else {
            offlineAdView.start();
            showCustomAd();
        }
    }

    private void showMaxAd() {
        maxAdView.setVisibility(VISIBLE);
        offlineAdView.setVisibility(GONE);
    }

    private void showCustomAd() {
        maxAdView.setVisibility(GONE);
        offlineAdView.setVisibility(VISIBLE);
    }

    private void setMaxAdLoaded(boolean value) {
        // Acting only on a change keeps repeated onAdLoaded calls from auto-refresh from redoing
        // the swap each time.
        if (maxAdLoaded != value) {
            maxAdLoaded = value;
            updateVisibleAd(value);
        }
    }
}

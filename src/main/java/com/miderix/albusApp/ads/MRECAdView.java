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

/**
 * Shows the MAX MREC when it has loaded, otherwise the offline MREC; both sit stacked at 300x250
 * dp and only one is visible at a time.
 */
public final class MRECAdView extends FrameLayout implements AdLifecycle {
    private final MaxAdView m;
    private final OfflineAdView f;
    private final String unitId;
    private boolean on;
    private boolean ok;

    public MRECAdView(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    public MRECAdView(Context context, AttributeSet set, int styleRes) {
        super(context, set, styleRes);
        String values = context.getString(R.string.applovin_ad_unit_id_mrec);
        unitId = values;

        // The context must be an Activity, or this cast throws when inflated from another context.
        MaxAdView adView = new MaxAdView(unitId, (Activity) context);
        adView.setLayoutParams(new FrameLayout.LayoutParams(AppLovinSdkUtils.dpToPx(context, 300), AppLovinSdkUtils.dpToPx(context, 250)));
        adView.setVisibility(GONE);
        m = adView;
        m.setListener(new MaxAdViewAdListener() {
            @Override public void onAdClicked(MaxAd ad) {}
            // Display and load failures both fall back to the offline ad.
            @Override public void onAdDisplayFailed(MaxAd ad, MaxError err) { setMaxAdLoaded(false); }
            @Override public void onAdDisplayed(MaxAd ad) {}
            @Override public void onAdHidden(MaxAd ad) {}
            @Override public void onAdLoadFailed(String unitId, MaxError err) { setMaxAdLoaded(false); }
            @Override public void onAdLoaded(MaxAd ad) { setMaxAdLoaded(true); }
            @Override public void onAdCollapsed(MaxAd ad) {}
            @Override public void onAdExpanded(MaxAd ad) {}
        });
        OfflineAdView fallbackVwAdView = new OfflineAdView(context, null, 0);
        fallbackVwAdView.setType(AdFormat.MREC);
        fallbackVwAdView.setLayoutParams(new FrameLayout.LayoutParams(AppLovinSdkUtils.dpToPx(context, 300), AppLovinSdkUtils.dpToPx(context, 250)));
        fallbackVwAdView.setVisibility(GONE);
        f = fallbackVwAdView;
        addView(m);
        addView(f);
    }

    @Override
    public void onStart() {
        // Enable and disable wait for SDK initialization and then post to this view, so they run
        // on the UI thread in call order.
        on = true;
        AdsInitializer.instance.whenInitialized(() -> postEnable(this));
    }

    @Override
    public void onStop() {
        on = false;
        AdsInitializer.instance.whenInitialized(() -> postDisable(this));
    }

    private static void postEnable(MRECAdView v) {
        v.post(() -> enableAds(v));
    }

    private static void enableAds(MRECAdView v) {
        v.m.setEnabled(true);
        v.m.startAutoRefresh();
        v.m.loadAd();
        v.f.setAreAdsEnabled(true);
        // Optimistically shows the MAX view first; the delayed check swaps to the offline ad if no
        // load arrived.
        v.updateVisibleAd(true);
        // Re-check after a delay whether the MAX ad actually loaded.
        new Handler(Looper.getMainLooper()).postDelayed(() -> refreshAdState(v), 5000);
        v.setVisibility(VISIBLE);
    }

    private static void refreshAdState(MRECAdView v) {
        v.updateVisibleAd(v.ok);
    }

    private static void postDisable(MRECAdView v) {
        v.post(() -> disableAds(v));
    }

    private static void disableAds(MRECAdView v) {
        v.m.stopAutoRefresh();
        v.m.setEnabled(false);
        v.f.setAreAdsEnabled(false);
        // Hides the whole container; the child visibilities are left as they were and restored by
        // the next enable.
        v.setVisibility(GONE);
    }

    private void updateVisibleAd(boolean loaded) {
        if (loaded) {
            f.stop();
            showMaxAd();
        } else {
            f.start();
            showCustomAd();
        }
    }

    private void showMaxAd() {
        m.setVisibility(VISIBLE);
        f.setVisibility(GONE);
    }

    private void showCustomAd() {
        m.setVisibility(GONE);
        f.setVisibility(VISIBLE);
    }

    /**
     * Only changes of the flag switch views, so repeated loads do not restart the offline ad.
     */
    private void setMaxAdLoaded(boolean value) {
        if (ok != value) {
            ok = value;
            updateVisibleAd(value);
        }
    }
}

/*
 * Wraps one MAX interstitial ad unit behind a throttle. onStart requests the first load once the
 * SDK is initialized, and onAdHidden or onAdDisplayFailed reload while loadRequested is true;
 * onStop clears that flag so later hides do not reload. tryShow counts skipped calls and shows
 * only when canShow passes, then resets the count and the last-shown time.
 */
package com.miderix.albusApp.ads;

import core.AdLifecycle;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.miderix.albusApp.R;

import java.util.Date;

public final class InterstitialAdManager implements AdLifecycle, MaxAdViewAdListener {
    public static final Companion Companion = new Companion();
    private final MaxInterstitialAd interstitialAd;
    private Date lastShownAt;
    private int attemptCount;
    private boolean loadRequested;

    public InterstitialAdManager(Activity activity) {
        String id = activity.getString(R.string.applovin_ad_unit_id_interstitial);
        interstitialAd = new MaxInterstitialAd(id, activity);
        interstitialAd.setListener(this);
        attemptCount = 0;
        // Starting the clock at construction means no ad can show within the first minute.
        lastShownAt = new Date();
    }

    public void tryShow() {
        if (canShow()) {
            attemptCount = 0;
            lastShownAt = new Date();
            interstitialAd.showAd();
        } else {
            // From a count of 0, nine calls are skipped (count reaches 9) and the tenth can show
            // if the ad is ready and a minute has passed.
            attemptCount += 1;
        }
    }

    @Override
    public void onStart() {
        // Guards against queueing a second initial load on repeated onStart calls.
        if (!loadRequested) {
            loadRequested = true;
            AdsInitializer.instance.whenInitialized(() -> loadInterstitial(this));
        }
    }

    @Override
    public void onStop() {
        loadRequested = false;
    }

    // Shows only after enough skipped requests and at least a minute since the last ad.
    private boolean canShow() {
        return loadRequested && interstitialAd.isReady()
                && attemptCount >= 9
                && new Date().getTime() - lastShownAt.getTime() >= 60000;
    }

    private static void loadInterstitial(InterstitialAdManager manager) {
        manager.interstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        // Reloads after the ad closes so the next tryShow has a ready ad.
        if(loadRequested){
            interstitialAd.loadAd();
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {

    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        if(loadRequested){
            interstitialAd.loadAd();
        }
    }

    @Override
    public void onAdExpanded(MaxAd maxAd) {

    }

    @Override
    public void onAdCollapsed(MaxAd maxAd) {

    }

    public static final class Companion {
        private Companion() {}
    }
}

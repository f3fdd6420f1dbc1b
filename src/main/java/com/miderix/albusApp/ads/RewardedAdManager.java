/*
 * Manages one MAX rewarded ad unit, active only on API level 23 (M) and above. onStart loads once
 * the SDK is initialized, failed loads retry with backoff, and hidden or failed displays reload,
 * all only while started. showIfReady shows the ad when started and loaded. The optional
 * AdListener is told about loads and rewards.
 */
package com.miderix.albusApp.ads;

import core.AdLifecycle;
import core.AdListener;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.miderix.albusApp.R;

import java.util.concurrent.TimeUnit;

public final class RewardedAdManager implements AdLifecycle, MaxRewardedAdListener {
    /**
     * When false, onStart never sets started, so no load is requested and showIfReady never shows.
     */
    private final boolean supported;
    private final MaxRewardedAd rewardedAd;
    private boolean started;
    private AdListener rewardListener;
    /**
     * Counts consecutive load failures and is reset to 0 by onAdLoaded.
     */
    private double retryAttempt;

    public RewardedAdManager(Activity activity) {
        this.supported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        String unitId = activity.getString(R.string.applovin_ad_unit_id_rewarded);
        rewardedAd = MaxRewardedAd.getInstance(unitId, activity);
        rewardedAd.setListener(this);
    }

    public void showIfReady() {
        if (started && isAdReady()) {
            rewardedAd.showAd();
        }
    }

    public boolean isAdReady() {
        return rewardedAd.isReady();
    }

    public void setRewardListener(AdListener listener) {
        this.rewardListener = listener;
    }

    @Override
    public void onStart() {
        // The started guard keeps repeated onStart calls from queueing duplicate loads.
        if (supported && !started) {
            started = true;
            AdsInitializer.instance.whenInitialized(() -> loadOnStart(this));
        }
    }

    @Override
    public void onStop() {
        started = false;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        if (started) {
            // Retry with an exponentially growing delay.
            retryAttempt += 1.0;
            // The exponent is capped at 6, so delays run 2, 4, 8, ... 64 seconds.
            long delay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6.0, retryAttempt)));
            // new Handler() binds to the calling thread's looper, so the retry runs on the thread
            // that delivered this callback.
            new Handler().postDelayed(() -> retryLoad(this), delay);
        }
    }

    private static void loadOnStart(RewardedAdManager manager) {
        manager.rewardedAd.loadAd();
    }

    private static void retryLoad(RewardedAdManager manager) {
        manager.rewardedAd.loadAd();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // Resetting here makes the next failure start again at a 2-second delay.
        retryAttempt = 0;
        // Reading the field once means the null check and the call use the same listener.
        AdListener listener = rewardListener;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Reloads after the user closes the ad so another is ready for the next showIfReady.
        if (started) {
            rewardedAd.loadAd();
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        if(started){
            rewardedAd.loadAd();
        }
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        AdListener listener = rewardListener;
        if (listener != null) {
            listener.onUserRewarded();
        }
    }
}

// Stand-in for the AppLovin MAX SDK (not served): no ad network is reached, so every ad load fails
// with "no fill" and nothing is ever ready to show.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/** Logs each load and reports, on the main thread, that no network filled it for the ad unit. */
final class NoFill implements MaxError {
    private NoFill() {
    }

    static void report(String adUnitId, MaxAdListener listener) {
        Log.i("AppLovin", "loadAd " + adUnitId + ": No fill");
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadFailed(adUnitId, new NoFill()));
        }
    }

    @Override
    public int getCode() {
        return NO_FILL;
    }

    @Override
    public String getMessage() {
        return "No fill";
    }
}

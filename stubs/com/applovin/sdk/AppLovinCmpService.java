// Stand-in for the AppLovin MAX SDK (not served): no ad network is reached, so every ad load fails
// with "no fill" and nothing is ever ready to show.
package com.applovin.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** The consent form (CMP) cannot be loaded without the network: the request completes with an error. */
public final class AppLovinCmpService {
    public interface OnCompletedListener {
        void onCompleted(AppLovinCmpError error);
    }

    public void showCmpForExistingUser(Activity activity, OnCompletedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onCompleted(
                new AppLovinCmpError(AppLovinCmpError.Code.FORM_UNAVAILABLE, "The consent form is unavailable")));
    }
}

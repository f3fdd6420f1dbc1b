// Stand-in for the AppLovin MAX SDK (not served): no ad network is reached, so every ad load fails
// with "no fill" and nothing is ever ready to show.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdViewAdListener;

/** An ad view that stays empty: each load, and each refresh while auto refresh is on, fails. */
public class MaxAdView extends FrameLayout {
    private static final long REFRESH_MILLIS = 30000;
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    /**
     * Off until startAutoRefresh, whereas the library's ad view refreshes on its own by default.
     */
    private boolean autoRefresh;
    private final Runnable refresh = this::refresh;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoFill.report(adUnitId, listener);
    }

    public void startAutoRefresh() {
        if (!autoRefresh) {
            autoRefresh = true;
            postDelayed(refresh, REFRESH_MILLIS);
        }
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
        removeCallbacks(refresh);
    }

    private void refresh() {
        if (autoRefresh) {
            loadAd();
            postDelayed(refresh, REFRESH_MILLIS);
        }
    }
}

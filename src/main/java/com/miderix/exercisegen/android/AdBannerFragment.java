/*
 * Shows and hides a MoPub banner held in this fragment's layout when the shared AdStateManager
 * calls it. The fragment registers with AdStateManager once its activity exists and unregisters in
 * onDestroy. showAds and hideAds move their work onto the UI thread through the activity. If the
 * SDK is not yet initialized, showAds starts initialization with this fragment as listener, and
 * the banner then loads in onInitializationFinished. If it is already initialized, the banner
 * loads straight away.
 */
package com.miderix.exercisegen.android;

import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.miderix.exercisegen.R;
import com.miderix.exercisegen.android.ads.AdStateListener;
import com.miderix.exercisegen.android.ads.AdStateManager;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubView;

public class AdBannerFragment extends Fragment implements AdStateListener, SdkInitializationListener {
    // Devices that get the test ad unit instead of the live one
    private static final String[] testDeviceIds = {
        "45135d4c8921c33b",
        "64dcffd635c5a8d3",
    };

    /**
     * Compares the device's Settings.Secure.ANDROID_ID with each entry, and a null id counts as
     * not a test device. It dereferences getActivity(), so it needs an attached activity.
     */
    private boolean isTestDevice() {
        final String androidId = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId != null) {
            for (final String id: testDeviceIds) {
                if (androidId.equals(id)) {
                    return true;
                }
            }
        }
        return false;
    }

    private String getAdUnitId() {
        // This is looked up on every call, both for SDK initialization and for each banner load.
        return getString(isTestDevice() ? R.string.mopub_test_ad_unit_id_banner : R.string.mopub_ad_unit_id_banner);
    }

    /**
     * Returns null before onCreateView or after the view is gone, which is why every caller checks
     * the result.
     */
    private MoPubView getAdView() {
        View view = this.getView();
        if (view == null) {
            return null;
        }
        MoPubView adViewBanner = (MoPubView) view.findViewById(R.id.adViewBanner);
        return adViewBanner;
    }

    @Override
    public void showAds() {
        // When the fragment is detached, getActivity() is null and the request is dropped.
        // runOnUiThread lets a caller on any thread reach the view on the UI thread.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (MoPub.isSdkInitialized()) {
                    loadBannerAd();
                } else {
                    SdkConfiguration.Builder builder = new SdkConfiguration.Builder(getAdUnitId());
                    SdkConfiguration sdkConfiguration = builder.build();
                    // Passing this fragment as the listener means loading continues in
                    // onInitializationFinished instead of here.
                    MoPub.initializeSdk(getActivity(), sdkConfiguration, AdBannerFragment.this);
                }
            });
        }
    }

    private void loadBannerAd() {
        MoPubView adView = getAdView();
        if (adView == null) {
            return;
        }
        // Undoes hideAds, which disabled the banner and set it GONE, before asking for a new ad.
        adView.setEnabled(true);
        adView.setVisibility(View.VISIBLE);
        adView.setAdUnitId(getAdUnitId());
        adView.loadAd();
    }

    @Override
    public void hideAds() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                MoPubView adView = getAdView();
                if (adView == null) {
                    return;
                }
                // GONE rather than INVISIBLE, so the banner gives up its layout space.
                adView.setEnabled(false);
                adView.setVisibility(View.GONE);
            });
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AdStateManager.getInstance().addListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_ad_banner, container, false);
        return layout;
    }

    @Override
    public void onDestroyView() {
        // The banner is destroyed while the view still exists, because getAdView() needs
        // getView().
        final MoPubView adView = getAdView();
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdStateManager.getInstance().removeListener(this);

        // Runs after the view is destroyed, so getAdView() usually returns null here; the banner
        // is destroyed in onDestroyView.
        final MoPubView adView = getAdView();
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onInitializationFinished() {
        // Initialization may finish after the fragment has been detached, and then no banner is
        // loaded.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                loadBannerAd();
            });
        }
    }
}

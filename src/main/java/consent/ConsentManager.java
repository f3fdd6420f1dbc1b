/*
 * Tracks whether legitimate-interests consent is granted and pushes the value to registered
 * listeners. The value is computed once in the constructor without notifying anyone. It is then
 * recomputed and broadcast when the ads SDK reports initialization, and again whenever the
 * IABTCF_PurposeLegitimateInterests preference is written. getLegitimateInterestsConsent only
 * returns the cached result.
 */
package consent;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.miderix.albusApp.ads.AdsInitializer;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Listens to consent changes
 */
public final class ConsentManager implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final AppLovinSdk appLovinSdk;
    private final SharedPreferences preferences;
    /**
     * Insertion-ordered set: listeners are notified in the order they were added, and adding the
     * same listener twice has no effect.
     */
    private final Set<ConsentListener> listeners;

    private boolean legitimateInterestsConsent;

    public ConsentManager(Context context) {
        appLovinSdk = AppLovinSdk.getInstance(context);
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        listeners = new LinkedHashSet<>();

        // SharedPreferences holds registered listeners only weakly, so this manager must stay
        // strongly referenced elsewhere to keep receiving changes.
        preferences.registerOnSharedPreferenceChangeListener(this);
        legitimateInterestsConsent = computeConsent();

        // Recomputes and broadcasts once the ads SDK reports it is initialized, because
        // computeConsent reads the SDK's configuration.
        AdsInitializer.instance.whenInitialized(this::refreshState);
    }

    private void refreshState() {
        legitimateInterestsConsent = computeConsent();
        for (ConsentListener listener : listeners)
            listener.onConsentChanged(legitimateInterestsConsent);
    }

    private boolean computeConsent() {
        // Users whose consent-flow geography is OTHER count as consenting without any stored
        // string. Otherwise the answer is whether character index 9 of the stored string is '1',
        // so an absent, null or too-short string yields false.
        if (appLovinSdk.getConfiguration()
                .getConsentFlowUserGeography() ==
                AppLovinSdkConfiguration.ConsentFlowUserGeography.OTHER) {
            return true;
        }
        String consentPreferences = preferences.getString(
                "IABTCF_PurposeLegitimateInterests",
                "");

        if (consentPreferences != null) {
            return ConsentStrings.isLegitimateInterestsFlagSet(consentPreferences);
        }
        return false;
    }

    public boolean addListener(ConsentListener consentListener) {
        return listeners.add(consentListener);
    }

    public boolean getLegitimateInterestsConsent() {
        return legitimateInterestsConsent;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Objects.equals tolerates a null key. Writes to other keys are ignored, and listeners are
        // notified even when the recomputed value is unchanged.
        if (Objects.equals(key, "IABTCF_PurposeLegitimateInterests")) {
            legitimateInterestsConsent = computeConsent();
            for (ConsentListener listener : listeners)
                listener.onConsentChanged(legitimateInterestsConsent);
        }
    }
}

// Stand-in for the AppLovin MAX SDK (not served): no ad network is reached, so every ad load fails
// with "no fill" and nothing is ever ready to show.
package com.applovin.sdk;

/** With no server to locate the user, the consent-flow geography stays UNKNOWN. */
public final class AppLovinSdkConfiguration {
    public enum ConsentFlowUserGeography {
        UNKNOWN,
        GDPR,
        OTHER
    }

    public ConsentFlowUserGeography getConsentFlowUserGeography() {
        return ConsentFlowUserGeography.UNKNOWN;
    }
}

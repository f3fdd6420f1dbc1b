// Stand-in for the AppLovin MAX SDK (not served): no ad network is reached, so every ad load fails
// with "no fill" and nothing is ever ready to show.
package com.applovin.sdk;

public final class AppLovinMediationProvider {
    public static final String MAX = "max";

    private AppLovinMediationProvider() {
    }
}

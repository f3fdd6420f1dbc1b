package app.ads

import com.miderix.albusApp.ads.AdsInitializer

/**
 * Startup step that has the ad SDK run its consent flow (the CMP) when it initializes; it runs
 * before the SDK starts, which MainNavigator posts from onCreate.
 */
class ConsentSetupTask : Runnable {
    override fun run() {
        // This only flags the flow; nothing is shown until the SDK initializes.
        AdsInitializer.instance.enableConsentFlow()
    }
}

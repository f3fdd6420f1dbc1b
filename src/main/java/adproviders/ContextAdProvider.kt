package adproviders

import android.content.Context
import com.miderix.albusApp.ads.AdsInitializer

/**
 * Startup step added by MathGenApplication: starts the ad SDK with the application context, so
 * that ads can load without an activity; AdsInitializer starts the SDK once.
 */
class ContextAdProvider(private val context: Context) : Runnable {
    /**
     * The context held here is the one given at construction, kept for the provider's lifetime.
     */
    override fun run() {
        AdsInitializer.instance.start(context)
    }
}

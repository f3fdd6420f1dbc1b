package app.setup

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Startup step that fetches the remote config values (read through app.ads.AdsConfig) and
 * activates them.
 */
class RemoteConfigSetupTask(private val context: Context) : Runnable {
    override fun run() {
        // The returned task is not awaited; run returns before the fetch ends, and reads until
        // then get the values activated earlier.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }
}

package app.ads

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The ad settings served by remote config (e.g. "ads_type": "mrec" or banner); fetched at start by
 * app.setup.RemoteConfigSetupTask.
 */
class AdsConfig {
    companion object {
        /**
         * Reads activated values only, so a value that was fetched but not activated is not seen.
         */
        fun getString(key: String): String? = FirebaseRemoteConfig.getInstance().getString(key)
    }
}

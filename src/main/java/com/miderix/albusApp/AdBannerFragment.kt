package com.miderix.albusApp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.applovin.mediation.ads.MaxAdView
import com.miderix.albusApp.ads.AdsInitializer

/**
 * The banner ad at the bottom of the main screen (its container is the main layout's banner
 * container); MainNavigator resumes it when it shows the banner and releases it when it hides it.
 */
class AdBannerFragment : Fragment() {
    private var adView: MaxAdView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MaxAdView(getString(R.string.applovin_ad_unit_id_banner), requireActivity()).also { adView = it }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the view here makes a later resume or release do nothing.
        adView = null
    }

    fun resume() {
        // Loading waits for the ad SDK to initialize; the view is checked only then, since it may
        // be gone by that time.
        AdsInitializer.instance.whenInitialized {
            adView?.let {
                it.startAutoRefresh()
                it.loadAd()
            }
        }
    }

    fun release() {
        // Only stops refreshing; the view itself goes with the fragment's view.
        adView?.stopAutoRefresh()
    }
}

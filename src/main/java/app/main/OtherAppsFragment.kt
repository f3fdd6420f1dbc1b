/*
 * Shows a popup listing other apps in a vertical RecyclerView backed by OtherAppsAdapter. A banner
 * ad view is registered with AdManager only when the application reports ads enabled.
 * onDestroyView unregisters the ad view while the binding still exists, then clears the binding.
 */
package app.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import ads.AdManager
import app.adapters.OtherAppsAdapter
import app.analytics.Analytics
import app.databinding.OtherAppsLayoutBinding
import com.miderix.albusApp.R

class OtherAppsFragment : Fragment(), ScreenConfig {

    private var binding: OtherAppsLayoutBinding? = null
    private val b get() = binding!!

    override fun getScreenId() = R.string.action_otherApps
    override fun isRootScreen() = false
    override fun isPopup() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OtherAppsLayoutBinding.inflate(inflater, container, false)

        val recyclerView = b.recyclerView
        recyclerView.adapter = OtherAppsAdapter(requireContext())
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // The application must be an AdsApplication, or this cast throws.
        val hasAds = (requireActivity().application as AdsApplication).isAdsEnabled
        if (hasAds) {
            AdManager.register(b.adView)
        }
        Analytics.logEvent("other_apps_displayed")

        return b.root
    }

    override fun onDestroyView() {
        // This has to run before binding is set to null, because b throws once the binding is
        // gone.
        AdManager.unregister(b.adView)
        super.onDestroyView()
        binding = null
    }
}

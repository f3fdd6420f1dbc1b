/*
 * Shows the About popup: the app version, a contact mail link and two buttons that hand navigation
 * to the host activity, and it logs one analytics event each time its view is created. The
 * ScreenConfig answers tell the host this is a non-root popup titled by the about-action string.
 * View access goes through a nullable binding, which only exists between onCreateView and
 * onDestroyView.
 */
package app.main

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.analytics.Analytics
import app.databinding.AboutLayoutBinding
import com.miderix.albusApp.R

class AboutFragment : Fragment(), ScreenConfig {

    /**
     * Title string resource, returned as the screen id.
     */
    private val titleResId: Int = R.string.action_about

    override fun getScreenId(): Int? {
        return titleResId
    }

    override fun isPopup(): Boolean {
        return true
    }

    override fun isRootScreen(): Boolean {
        return false
    }

    private var binding: AboutLayoutBinding? = null
    /**
     * Throws if used outside the view lifetime, because onDestroyView sets binding back to null.
     */
    private val b get() = binding!!

    private val viewModel: AboutViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = AboutLayoutBinding.inflate(inflater, container, false)

        // The version string resource is formatted with the version text supplied by the view
        // model.
        b.textFirst.text = getString(
            R.string.version,
            viewModel.getAppVersion(requireContext())
        )

        // The mailto anchor uses the same constant address as both its target and its visible
        // text.
        val emailLink =
            Html.fromHtml("""<a href="mailto:$CONTACT_EMAIL">$CONTACT_EMAIL</a>""")
        b.textSecond.text = getString(R.string.contactInfo, emailLink)

        b.buttonFirst.setOnClickListener { onPrimaryClick() }
        b.buttonSecond.setOnClickListener { onSecondaryClick() }

        Analytics.logEvent("display_about")

        return b.root
    }

    /**
     * The host activity must implement MainNavigator, or this cast throws ClassCastException.
     */
    private fun onPrimaryClick() {
        (activity as MainNavigator).showSubscriptionScreen()
    }

    private fun onSecondaryClick() {
        (activity as MainNavigator).openMainMenuFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding destroyed views while it waits on
        // the back stack.
        binding = null
    }

    companion object {
        private const val CONTACT_EMAIL = "contact@mail.example"
    }
}

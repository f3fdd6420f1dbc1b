/*
 * Preference screen inflated from SettingsXml.SETTINGS; onCreatePreferences wires each item by
 * key. Every binder returns quietly when its key is absent. The UI mode list keeps its summary in
 * step with the chosen value and logs each choice. The notifications item opens the system
 * notification settings, and the consent item shows the AppLovin consent flow again. The privacy
 * category appears only for users the SDK places in the GDPR region. onCreateView adds padding
 * from dimension resources around the list.
 */
package app.main

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import app.analytics.Analytics
import com.applovin.sdk.AppLovinCmpError
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.miderix.albusApp.R

open class SettingsFragment : PreferenceFragmentCompat(), ScreenConfig {

    private var titleResId: Int = R.string.action_settings

    override fun getScreenId(): Int? {
        return titleResId
    }

    override fun isPopup(): Boolean {
        return true
    }

    override fun isRootScreen(): Boolean {
        return false
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The resource must be inflated first, because each binder below looks up its preference
        // in this hierarchy.
        addPreferencesFromResource(SettingsXml.SETTINGS)

        bindUiModePreference()
        bindUiModeListener()
        bindNotificationsPreference()
        bindConsentPreference()
        bindPrivacyCategory()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val horizontalPadding = SettingsDimens.HORIZONTAL_PADDING
        val verticalPadding = SettingsDimens.VERTICAL_PADDING

        // Dimension resources are converted to pixels, and the left and right edges share the same
        // horizontal value.
        view.setPadding(
            resources.getDimensionPixelSize(horizontalPadding),
            resources.getDimensionPixelSize(verticalPadding),
            resources.getDimensionPixelSize(horizontalPadding),
            resources.getDimensionPixelSize(verticalPadding)
        )

        return view
    }

    private fun bindUiModePreference() {
        val listPref = findPreference<ListPreference>(PREF_UI_MODE) ?: return
        val currentValue = listPref.value
        // Sets the starting summary from the stored value; for example "dark" shows the dark
        // label.
        listPref.summary = getUiModeLabel(currentValue)
    }

    private fun bindUiModeListener() {
        val listPref = findPreference<Preference>(PREF_UI_MODE) ?: return
        // The listener runs before the new value is saved. Returning true accepts it, and the
        // summary is updated here because bindUiModePreference only sets it once.
        listPref.onPreferenceChangeListener =
            Preference.OnPreferenceChangeListener { prefObj, newValue ->
                val value = newValue as String

                trackUiModeSelected(value)

                updateUiModeSummary(prefObj, value)
                true
            }
    }

    private fun updateUiModeSummary(preference: Preference, mode: String) {
        preference.summary = getUiModeLabel(mode)
    }

    private fun trackUiModeSelected(value: String) {
        val params = hashMapOf(
            "ui_mode" to value
        )
        Analytics.logEvent("ui_mode_selected", params)
    }

    /**
     * Values other than the three known modes fall back to the generic summary string.
     */
    private fun getUiModeLabel(mode: String): String = when (mode) {
        UI_MODE_AUTO -> getString(R.string.pref_ui_mode_label_auto)
        UI_MODE_DARK -> getString(R.string.pref_ui_mode_label_dark)
        UI_MODE_LIGHT -> getString(R.string.pref_ui_mode_label_light)
        else -> getString(R.string.pref_ui_mode_summary)
    }

    private fun bindNotificationsPreference() {
        val preference = findPreference<Preference>(KEY_NOTIFICATIONS) ?: return

        preference.setOnPreferenceClickListener {
            onNotificationsClicked()
            true
        }
    }

    private fun onNotificationsClicked() {
        val context = requireActivity()

        Analytics.logEvent("notificationsScreen.openSettings")

        val intent = Intent()

        // On API 26 and later the app's own notification settings page opens, selected by a
        // package extra. Older versions open the app details page, selected by a package: URI.
        val isOreoOrNewer = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

        if (isOreoOrNewer) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", context.packageName, null)
        }

        startActivity(intent)
    }

    private fun bindPrivacyCategory() {
        val category =
            findPreference<PreferenceCategory>(KEY_PRIVACY_CATEGORY) ?: return

        val sdk = AppLovinSdk.getInstance(requireContext())

        // The region comes from the SDK configuration. The category is hidden for any value other
        // than GDPR.
        val geography = sdk.configuration.consentFlowUserGeography

        val isGdpr = (geography == AppLovinSdkConfiguration.ConsentFlowUserGeography.GDPR)

        category.isVisible = isGdpr
    }

    private fun bindConsentPreference() {
        val preference = findPreference<Preference>(KEY_CONSENT) ?: return

        preference.setOnPreferenceClickListener {
            onConsentClicked()
            true
        }
    }

    private fun onConsentClicked() {
        val activity = requireActivity()
        Analytics.logEvent("cmp.displayedFromSettings")

        val sdk = AppLovinSdk.getInstance(activity)

        // The callback's error is acted on only when it is non-null (see onConsentError).
        sdk.cmpService.showCmpForExistingUser(activity) { error ->
            onConsentError(error)
        }
    }

    private fun onConsentError(error: AppLovinCmpError?) {
        error?.let {
            // The error code's numeric value is logged as a string under "code", and a long toast
            // tells the user the consent screen could not be shown.
            Analytics.logEvent(
                "cmp.errorFromSettings",
                hashMapOf("code" to it.code.value.toString())
            )
            Toast.makeText(
                requireContext(),
                R.string.pref_consent_failed_to_display,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    companion object {
        /**
         * These keys must match the keys in the settings XML, and the three mode strings must
         * match the list's entry values.
         */
        private const val PREF_UI_MODE = "pref_ui_mode"
        private const val UI_MODE_AUTO = "auto"
        private const val UI_MODE_DARK = "dark"
        private const val UI_MODE_LIGHT = "light"
        private const val KEY_NOTIFICATIONS = "pref_notifications"
        private const val KEY_CONSENT = "pref_consent"
        private const val KEY_PRIVACY_CATEGORY = "pref_category_privacy"
    }
}

package app.main

import com.miderix.albusApp.R

/** The preference XML of the shared settings screen. */
object SettingsXml {
    @JvmField val SETTINGS = R.xml.settings
}

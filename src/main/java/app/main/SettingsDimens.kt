package app.main

import com.miderix.albusApp.R

/** The padding of the settings screen. */
object SettingsDimens {
    @JvmField val HORIZONTAL_PADDING = R.dimen.settings_horizontal_padding
    @JvmField val VERTICAL_PADDING = R.dimen.settings_vertical_padding
}

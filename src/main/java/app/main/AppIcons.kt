package app.main

import com.miderix.albusApp.R

/** Resource ids of the app icon shown in the action bar. */
object AppIcons {
    @JvmField val APP_ICON = R.mipmap.ic_launcher
}

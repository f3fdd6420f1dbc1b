package app.main

import com.miderix.albusApp.R

/** Resource ids of the theme set before the splash screen (below API 23). */
object ThemeIds {
    @JvmField val DEFAULT = R.style.AppTheme
}

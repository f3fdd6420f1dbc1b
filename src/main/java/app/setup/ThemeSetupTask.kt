package app.setup

import android.content.Context
import android.graphics.Color
import android.view.ContextThemeWrapper
import app.main.ThemeIds
import app.main.ThemeKeys
import app.prefs.PreferenceHelper

/**
 * Startup step that saves the app theme's primary and secondary colours, which screens outside the
 * main theme (the app guide) read back.
 */
class ThemeSetupTask(private val context: Context) : Runnable {
    override fun run() {
        // If the theme lacks an attribute, white is stored for primary and gray for secondary.
        PreferenceHelper.putInt(context, ThemeKeys.PRIMARY_COLOR, themeColor(androidx.appcompat.R.attr.colorPrimary, Color.WHITE))
        PreferenceHelper.putInt(context, ThemeKeys.SECONDARY_COLOR, themeColor(com.google.android.material.R.attr.colorSecondary, Color.GRAY))
    }

    private fun themeColor(attr: Int, defaultColor: Int): Int {
        // The application context carries no theme of its own; the colours are the app theme's.
        val values = ContextThemeWrapper(context, ThemeIds.DEFAULT).obtainStyledAttributes(intArrayOf(attr))
        val color = values.getColor(0, defaultColor)
        // getColor is read before recycle; the TypedArray must not be used after it.
        values.recycle()
        return color
    }
}

package app.setup

import android.content.Context
import android.graphics.Color
import app.main.ThemeKeys
import app.prefs.PreferenceHelper

/**
 * Startup step that saves the app theme's primary and secondary colours, which screens outside the
 * main theme (the app guide) read back.
 */
class ThemeSetupTask(private val context: Context) : Runnable {
    override fun run() {
        PreferenceHelper.putInt(context, ThemeKeys.PRIMARY_COLOR, themeColor(androidx.appcompat.R.attr.colorPrimary, Color.WHITE))
        PreferenceHelper.putInt(context, ThemeKeys.SECONDARY_COLOR, themeColor(com.google.android.material.R.attr.colorSecondary, Color.GRAY))
    }

    private fun themeColor(attr: Int, defaultColor: Int): Int {
        val values = context.obtainStyledAttributes(intArrayOf(attr))
        val color = values.getColor(0, defaultColor)
        values.recycle()
        return color
    }
}

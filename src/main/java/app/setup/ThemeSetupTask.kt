package app.setup

import android.app.Application
import android.content.Context
import com.google.android.material.color.DynamicColors

/**
 * Startup step that lets every activity take the system's dynamic colours where the device offers
 * them.
 */
class ThemeSetupTask(private val context: Context) : Runnable {
    override fun run() {
        DynamicColors.applyToActivitiesIfAvailable(context.applicationContext as Application)
    }
}

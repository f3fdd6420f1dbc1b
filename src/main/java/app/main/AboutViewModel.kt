package app.main

import android.content.Context
import androidx.lifecycle.ViewModel

/** The about screen's data: the installed version's name. */
class AboutViewModel : ViewModel() {
    /**
     * A null versionName gives an empty string rather than null.
     */
    fun getAppVersion(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}

package services

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import app.main.AdsApplication

/**
 * Remembers whether the user has been through the app guide; until then the main screen sends
 * the user to the guide.
 */
object AppServices {
    private const val INTRO_COMPLETED_KEY = "pref_intro_completed"
    /**
     * Any use before init throws UninitializedPropertyAccessException.
     */
    private lateinit var preferences: SharedPreferences

    @JvmStatic
    fun init(context: Context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context)
    }

    val isReady: Boolean
        get() = preferences.getBoolean(INTRO_COMPLETED_KEY, false)

    fun showAppGuide(activity: Activity) {
        (activity.application as AdsApplication).openAppGuide()
    }

    fun getInstance(): AppServices = this

    fun markIntroCompleted() {
        // apply updates the in-memory value at once, so isReady sees it right away; the disk write
        // follows in the background.
        preferences.edit().putBoolean(INTRO_COMPLETED_KEY, true).apply()
    }
}

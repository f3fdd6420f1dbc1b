/*
 * Reads and writes ints in the app's default shared preferences, the same file for every caller.
 */
package app.prefs

import android.content.Context
import androidx.preference.PreferenceManager

/** Reads and writes the app's default preferences. */
object PreferenceHelper {
    fun getInt(context: Context, key: String, defaultValue: Int): Int =
        PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue)

    fun putInt(context: Context, key: String, value: Int) {
        // apply writes to disk in the background, and a later getInt sees the new value at once.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply()
    }
}

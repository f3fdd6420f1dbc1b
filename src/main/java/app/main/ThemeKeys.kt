package app.main

/** Preference keys of the theme's colours, saved at start by app.setup.ThemeSetupTask. */
object ThemeKeys {
    /**
     * Constants are inlined into callers; renaming a key leaves colours saved under the old key
     * unread.
     */
    const val PRIMARY_COLOR = "pref_theme_primary_color"
    const val SECONDARY_COLOR = "pref_theme_secondary_color"
}

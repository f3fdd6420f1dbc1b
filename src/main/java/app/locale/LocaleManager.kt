package app.locale

import java.util.Locale

/** Holds the language the app shows, as the main activity applies it. */
class LocaleManager private constructor() {
    private var locale: Locale = Locale.getDefault()

    fun setLocale(locale: Locale) {
        this.locale = locale
    }

    companion object {
        private val instance = LocaleManager()

        fun getInstance(): LocaleManager = instance
    }
}

package app.locale

import java.util.Locale

/**
 * Makes the app's chosen language the JVM default too, so that text formatted outside Android
 * resources (numbers in exercises, for one) follows it.
 */
class LocaleManager private constructor() {
    fun setLocale(locale: Locale) {
        Locale.setDefault(locale)
    }

    companion object {
        private val instance = LocaleManager()

        fun getInstance(): LocaleManager = instance
    }
}

/*
 * Keeps the app locale as a "language_country" string in private shared preferences and parses it
 * into a Locale on each read. A read that finds ru_RU stores ru_KZ, which takes effect from the
 * next read.
 */
package app.util3

import android.content.Context
import android.content.SharedPreferences
import java.util.Locale

class LocalePrefs(context: Context) {

    private fun migrateLocale(locale: String) = when (locale) {
        "ru_RU" -> saveLocale("ru_KZ")
        else -> {}
    }

    private val preferences = context.getSharedPreferences("LOCALE", Context.MODE_PRIVATE)

    val appLocale: Locale?
        get() {
            val locale = preferences.getString(APP_LOCALE, "") ?: ""
            migrateLocale(locale)
            return if (locale.isNotEmpty()) {
                // Without an underscore the country is empty, e.g. "de" gives Locale("de", "").
                Locale(
                    locale.substringBefore("_"),
                    locale.substringAfter("_", "")
                )
            } else null
        }

    fun saveLocale(
        locale: String,
        changeListener: SharedPreferences.OnSharedPreferenceChangeListener? = null
    ) {
        if (changeListener != null) preferences.registerOnSharedPreferenceChangeListener(
            changeListener
        )
        // A listener passed in stays registered after this call, so it also sees this write.
        preferences.edit().putString(APP_LOCALE, locale).commit()
    }

    companion object {
        const val APP_LOCALE = "APP_LOCALE"
    }
}

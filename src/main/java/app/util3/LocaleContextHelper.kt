/*
 * Builds contexts whose resources resolve against a chosen locale. wrapContext prefers the saved
 * app locale; otherwise it derives one from a string resource and saves it, so later calls reuse
 * it. getDrawable instead always uses the device's system locale. Every path ends in
 * createContextWithLocale, which copies the incoming configuration and replaces only its locale
 * list.
 */
package app.util3

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.LocaleList
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.ConfigurationCompat
import java.util.Locale

class LocaleContextHelper(
    private val localePrefsManager: LocalePrefs,
    private val localeNameResId: Int,
    private val defaultLocaleGetter: () -> Locale = { systemDefaultLocale() },
) {

    companion object {
        private fun systemDefaultLocale(): Locale = Locale.getDefault()
    }

    // Falls back to the injected getter, which defaults to the JVM default locale.
    fun getLocale(): Locale = localePrefsManager.appLocale ?: defaultLocaleGetter()

    fun getDrawable(context: Context, resId: Int): Drawable? {
        return ResourcesCompat.getDrawable(localizedContext(context).resources, resId, null)
    }

    fun getSystemLocale(): Locale {
        return ConfigurationCompat.getLocales(Resources.getSystem().configuration).get(0) ?: Locale.getDefault()
    }

    fun wrapContext(context: Context): Context {
        val savedLocale = localePrefsManager.appLocale
        if (savedLocale != null) return createContextWithLocale(context, savedLocale)

        // The resource must hold language and country joined by an underscore, e.g. "fr_FR" gives
        // Locale("fr", "FR"); a value without "_" makes parts[1] throw.
        val localeString = context.getString(localeNameResId)
        // English builds on Arabic-locale devices fall back to English (UAE)
        val newLocale = (if (localeString == "en_US" && defaultLocaleGetter()
                .toString().startsWith("ar")
        ) Locale(
            "en",
            "AE"
        ) else null)
            ?: localeString.split("_").let { parts -> Locale(parts[0], parts[1]) }

        // Once saved, the next call returns early with this locale.
        localePrefsManager.saveLocale(newLocale.toString())
        return createContextWithLocale(context, newLocale)
    }

    fun createContextWithLocale(context: Context, locale: Locale): ContextWrapper {
        val configuration = Configuration(context.resources.configuration)
        val localeList = LocaleList(locale)
        // Only the returned context takes the locale list; the process-wide default stays as it is.
        configuration.setLocales(localeList)
        return ContextWrapper(context.createConfigurationContext(configuration))
    }

    fun localizedContext(context: Context): Context {
        val systemLocale = getSystemLocale()
        return createContextWithLocale(context, systemLocale)
    }
}

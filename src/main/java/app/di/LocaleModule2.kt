/*
 * Builds the locale chain: stored preferences and a default locale feed a context helper, and the
 * string resolver gets a context wrapped by that helper, so translations follow the chosen locale.
 */
package app.di

import android.content.Context
import app.feature.ResourceIds2
import app.util3.LocaleContextHelper
import app.util3.LocalePrefs
import translation.StringResolver

class LocaleModule2 {

    fun provideLocaleProvider(localePrefsManager: LocalePrefs): LocaleContextHelper {
        return LocaleContextHelper(localePrefsManager, ResourceIds2.defaultLocale)
    }

    fun provideLocalePrefsManager(context: Context): LocalePrefs {
        return LocalePrefs(context)
    }

    fun provideTranslator(context: Context, contextLocaleProvider: LocaleContextHelper) : StringResolver {
        return StringResolver(contextLocaleProvider.wrapContext(context))
    }
}

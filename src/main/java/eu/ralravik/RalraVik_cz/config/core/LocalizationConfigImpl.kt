package eu.ralravik.RalraVik_cz.config.core

import app.config.LocalizationConfig
import app.config.ObservableValue
import app.feature.ResourceIds2
import eu.ralravik.RalraVik_cz.R
import java.util.Currency
import java.util.Locale

/**
 * The app's locale, from its default locale resource (language_country).
 */
internal class LocalizationConfigImpl(private val factory: ConfigFactory) : LocalizationConfig {

    override val localeCode: String = factory.getStringResource(ResourceIds2.defaultLocale)

    private val language: String = localeCode.substringBefore('_')

    private val country: String = localeCode.substringAfter('_', "")

    private val localeInfo = object : LocalizationConfig.LocaleInfo {
        private val numberTag: ObservableValue<String> =
            factory.createCallConfig { Locale(language, country).toLanguageTag() }

        override fun languageCode(): String = language

        override fun countryCode(): String = country

        /**
         * A country the JDK knows no currency for gives an empty code.
         */
        override fun currencyCode(): String =
            runCatching { Currency.getInstance(Locale(language, country)).currencyCode }.getOrDefault("")

        /** The account (LSID) server's base URL, as its callers (the user module, privacy settings) take it. */
        override fun region(): String = ConfigComponent.INSTANCE.coreConfig.webConfig.mobileHost.get()

        override fun playedAtTheDateFormat(): String =
            factory.getStringResource(R.string.played_at_date_format)

        override fun i18nNumberTag(): ObservableValue<String> = numberTag
    }

    override fun language(): String = localeCode

    override fun localeInfo(): LocalizationConfig.LocaleInfo = localeInfo
}

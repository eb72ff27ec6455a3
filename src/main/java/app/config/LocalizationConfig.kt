package app.config

/**
 * The locale the app runs in: its code (language_country), language and the locale details that
 * formatting and odds use.
 */
interface LocalizationConfig {
    val localeCode: String

    fun language(): String

    fun localeInfo(): LocaleInfo

    interface LocaleInfo {
        fun languageCode(): String
        fun countryCode(): String
        fun currencyCode(): String
        fun region(): String
        fun playedAtTheDateFormat(): String
        fun i18nNumberTag(): ObservableValue<String>
    }
}

package app.config

/**
 * The legal documents the app links to; its urls are the app's [app.config.Urls].
 */
interface LegalConfig {
    val urls: Urls

    interface Urls : app.config.Urls {
        val termsOfUseUrl: String
        val privacyPolicyUrl: String

        override fun termsOfUseUrl(): String = termsOfUseUrl

        override fun privacyPolicyUrl(): String = privacyPolicyUrl

        /** The account screen links its terms of use (AccountSettingsComponent's touUrl). */
        override val accountUrl: String get() = termsOfUseUrl
    }
}

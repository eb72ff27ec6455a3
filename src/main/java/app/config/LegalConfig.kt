package app.config

/**
 * The legal documents the app links to.
 */
interface LegalConfig {
    val urls: Urls

    interface Urls {
        val termsOfUseUrl: String
        val privacyPolicyUrl: String
    }
}

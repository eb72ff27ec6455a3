package app.config

/**
 * Web pages of the user's account and the legal documents that settings and consent screens open.
 */
interface Urls {
    val accountUrl: String

    fun privacyPolicyUrl(): String

    fun gdprUrl(): String

    fun termsOfUseUrl(): String
}

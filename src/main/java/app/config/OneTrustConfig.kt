package app.config

/**
 * The consent SDK's domain: its id and the url it loads from.
 */
interface OneTrustConfig {
    fun domainId(): String

    fun domainUrl(): String
}

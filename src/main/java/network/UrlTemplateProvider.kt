package network

/**
 * The addresses of the app's servers that callers build their urls on.
 */
interface UrlTemplateProvider {
    /** The host of the image server, without scheme or trailing slash. */
    fun host(): String
}

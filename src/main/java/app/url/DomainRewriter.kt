/*
 * Replaces each ".host.example" in a URL with host when host is non-empty.
 */
package app.url

class DomainRewriter(private val host: String?) {
    fun rewriteUrl(inputUrl: String): String {
        return if (!host.isNullOrEmpty()) inputUrl.replace(".host.example", host) else inputUrl
    }

    companion object
}

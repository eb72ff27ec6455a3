/*
 * Each apply method takes a URL and returns either a value from DebugMode or the given URL; with
 * null debug settings it returns the input, after applyHttps where that method calls it. Some
 * methods pass the result through applyHttps and others return the override unchanged. The checks
 * differ by method: some need an enable flag, some only a non-blank value, and some accept any
 * non-null value. resolve always forces https, then passes the URL through the domain rewriter
 * only when debug mode and URL override are both enabled.
 */
package network

import app.url.DebugMode
import app.util4.StringUtils

/**
 * Applies debug-only URL overrides and the http-to-https rewrite.
 */
class UrlOverrideResolver(
    private val debugSettings: DebugMode?
) {

    fun applyHttps(url: String): String = StringUtils.replacePrefix(url, "http://", "https://")

    /**
     * The override must be non-blank and its enable flag true. Otherwise it falls back to url,
     * which is returned without the https rewrite.
     */
    fun applyBaseUrlOverride(url: String): String {
        val override = debugSettings
            ?.contactFormUrlOverride
            ?.takeIf { it.isNotBlank() && debugSettings?.isContactFormUrlOverrideEnabled == true }
        return override ?: url
    }

    fun applyDebugUrl(url: String): String {
        // After the isEnabled check, debugSettings is smart-cast to non-null, so the second flag
        // is read only when debug mode is on.
        val enabled = debugSettings?.isEnabled == true && debugSettings.isDsHostUrlOverrideEnabled
        val override = debugSettings
            ?.takeIf { enabled }
            ?.dsHostUrl
            ?.takeIf { it.isNotBlank() }
        return applyHttps(override ?: url)
    }

    /**
     * Any non-null value is taken here: blank values are not filtered and no enable flag is
     * checked. The chosen string is then passed through applyHttps.
     */
    fun applyMockUrl(url: String): String {
        val override = debugSettings
            ?.tssUrl
        return applyHttps(override ?: url)
    }

    fun applyDevUrl(url: String): String {
        val override = debugSettings
            ?.renleRenUrl
        return applyHttps(override ?: url)
    }

    /**
     * Like applyMockUrl, this takes any non-null value, but it applies no https rewrite.
     */
    fun applyFallbackUrl(url: String): String {
        val override = debugSettings
            ?.pushUpdatingServer
        return override ?: url
    }

    fun applyStagingUrl(url: String): String {
        val override = debugSettings
            ?.newsCdnUrlOverride
            ?.takeIf { it.isNotBlank() && debugSettings?.isNewsCdnUrlOverrideEnabled == true }
        return override ?: url
    }

    /**
     * Only blankness is checked; no enable flag gates this override.
     */
    fun applyProxyUrl(url: String): String {
        val override = debugSettings
            ?.developerHostOverride
            ?.takeIf { it.isNotBlank() }
        return override ?: url
    }

    fun resolve(url: String): String {
        var resolvedUrl = applyHttps(url)
        // The https rewrite runs first, so the domain rewriter receives the already-rewritten URL.
        if (debugSettings?.isEnabled == true && debugSettings.isUrlOverrideEnabled) {
            resolvedUrl = debugSettings.domainRewriter.rewriteUrl(resolvedUrl)
        }
        return resolvedUrl
    }
}

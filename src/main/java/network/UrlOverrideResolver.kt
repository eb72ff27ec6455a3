package network

import app.url.DebugMode
import app.util4.StringUtils

/**
 * Applies debug-only URL overrides and the http-to-https rewrite.
 */
class UrlOverrideResolver(
    private val debugSettings: DebugMode?
) {

    fun applyHttps(url: String): String = StringUtils.replaceOrAddAtStart(url, "http://", "https://")

    fun applyBaseUrlOverride(url: String): String {
        // The base URL override is used only when it is not blank and its switch is enabled.
        val override = debugSettings
            ?.baseUrlOverride()
            ?.takeIf { it.isNotBlank() && debugSettings?.isBaseUrlOverrideEnabled() == true }
        return override ?: url
    }

    fun applyDebugUrl(url: String): String {
        // The debug URL needs both the general debug switch and its own switch.
        val enabled = debugSettings?.isEnabled() == true && debugSettings.isDebugUrlEnabled()
        val override = debugSettings
            ?.takeIf { enabled }
            ?.debugUrl()
            ?.takeIf { it.isNotBlank() }
        // Both an override and the original URL are rewritten to https.
        return applyHttps(override ?: url)
    }

    fun applyMockUrl(url: String): String {
        // No enable switch or blank check here; any non-null mock URL wins, even an empty one.
        val override = debugSettings
            ?.mockUrl()
        return applyHttps(override ?: url)
    }

    fun applyDevUrl(url: String): String {
        val override = debugSettings
            ?.devUrl()
        return applyHttps(override ?: url)
    }

    fun applyFallbackUrl(url: String): String {
        // Any non-null fallback replaces the URL, and it is not rewritten to https.
        val override = debugSettings
            ?.fallbackUrl()
        return override ?: url
    }

    fun applyStagingUrl(url: String): String {
        val override = debugSettings
            ?.stagingUrl()
            ?.takeIf { it.isNotBlank() && debugSettings?.isStagingUrlEnabled() == true }
        return override ?: url
    }

    /**
     * No enable switch; any non-blank proxy URL replaces the input.
     */
    fun applyProxyUrl(url: String): String {
        val override = debugSettings
            ?.proxyUrl()
            ?.takeIf { it.isNotBlank() }
        return override ?: url
    }

    fun resolve(url: String): String {
        // https is applied before the proxy rewriter, so the rewriter always sees the https form.
        var resolvedUrl = applyHttps(url)
        if (debugSettings?.isEnabled() == true && debugSettings.isProxyEnabled()) {
            resolvedUrl = debugSettings.proxyRewriter().rewrite(resolvedUrl)
        }
        return resolvedUrl
    }
}

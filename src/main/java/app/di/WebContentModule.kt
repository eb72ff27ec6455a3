package app.di

import app.consent6.HtmlStripper
import app.lifecycle6.GeoIpOverride as DebugLogger
import app.deeplink.HtmlWrapper
import app.url.DebugMode

/**
 * Dependency injection module for web content processing components.
 *
 *
 * Responsibilities:
 * - Provide DebugLogger for configurable fallback logging in domain calculations
 * - Provide HtmlWrapper interface for HTML rendering
 *
 * 🔗 Use in your DI container setup to inject web-content-related dependencies
 */
object WebContentModule {

    /**
     * Provides DebugLogger that reads its override value from DebugMode.
     *
     * The value is used only when it is set, enabled and not blank.
     *
     * @param debugMode DebugMode instance for runtime debug settings
     * @return DebugLogger instance for domain modules
     */
    fun createDebugLogger(debugMode: DebugMode): DebugLogger {
        // The default is always null, so when no override is set the logger gets no value.
        return DebugLogger(
            countryCode = { getDebugOverrideValue(debugMode) },
            subdivisionCode = { getNullDefault() }
        )
    }

    /**
     * Returns null as the default value.
     */
    private fun getNullDefault(): String? {
        return null
    }

    private fun getDebugOverrideValue(debugMode: DebugMode): String? {
        val debugValue = debugMode.geoIpOverride
        return when {
            // An override counts only if it is non-null, enabled and not blank. A value of "  "
            // with the override enabled still gives null.
            debugValue != null && debugMode.isGeoIpOverrideEnabled && debugValue.isNotBlank() -> debugValue
            else -> null
        }
    }

    /**
     * The stripper is returned as the HtmlWrapper interface, with no wrapping.
     */
    fun asHtmlRenderer(htmlWrapper: HtmlStripper): HtmlWrapper = htmlWrapper
}

/*
 * Supplies A/B test variants as observable strings. Each one is read from remote config under a
 * fixed key, and the identity parser keeps the raw string. When the debug override is on, a
 * constant debug value replaces the remote one.
 */
package eu.ralravik.RalraVik_cz.config.core

import app.config.AbTestSettings
import app.config.ConstantState
import app.config.ObservableValue
import app.url.DebugMode

class AbTestConfig(
    private val configsFactory: ConfigFactory,
    private val debugMode: DebugMode
) : AbTestSettings {

    /**
     * The holder is built on first read, so the override flag is checked only at that moment.
     * Turning the flag on or off later does not change a holder that already exists.
     */
    override val favoriteNotificationsAb: ObservableValue<String> by lazy { createFavoriteNotificationsAb() }

    override val homepageAb: ObservableValue<String> by lazy { createHomepageAb() }

    // In debug mode the remote value is replaced by the one from the debug settings.
    private fun applyDebugOverride(value: ObservableValue<String>): ObservableValue<String> {
        var result = value
        if (debugMode.isAbTestOverrideEnabled) {
            // When the override is on but no variant is set, the holder yields an empty string.
            result = ConstantState { debugMode.abTestOverrideVariant ?: "" }
        }
        return result
    }

    private fun createFavoriteNotificationsAb() = createAbTest("FAVORITE_NOTIFICATIONS_AB")

    private fun createHomepageAb() = createAbTest("HOMEPAGE_AB")

    private fun createAbTest(key: String): ObservableValue<String> =
        applyDebugOverride(configsFactory.createRemoteConfig(key, ValueParsers.identityParser))
}

package app.sport

import config.ConfigFactory
import config.NullConfig
import config.Settings
import config.SportConfig

/**
 * Config is looked up by sport id, trying the duel settings before the plain sport settings.
 */
class SportConfigResolver(private val configResolver: ConfigFactory) {

    fun resolveSportConfig(sportId: Int): SportConfig {
        // NullConfig marks "no config" here, which is why the result is checked by type rather
        // than for null.
        val duelConfig = configResolver.createFor(Settings.Companion.duelFor(sportId))
        // Falls back to the second settings lookup when the first one yields no config.
        return if (duelConfig is NullConfig) configResolver.createFor(Settings.Companion.forSport(sportId)) else duelConfig
    }
}

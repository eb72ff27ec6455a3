package eu.ralravik.RalraVik_cz.config.core

import app.config.OddsFeatureConfig
import app.config.OddsSettings

/**
 * Odds as screens read them: the odds settings and their switch.
 */
internal class OddsFeatureConfigImpl(private val odds: () -> OddsSettings) : OddsFeatureConfig {

    override val isEnabled: Boolean
        get() = odds().isOddsEnabled

    override val settings: OddsSettings
        get() = odds()
}

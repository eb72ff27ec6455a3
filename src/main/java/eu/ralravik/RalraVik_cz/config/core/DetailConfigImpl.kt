package eu.ralravik.RalraVik_cz.config.core

import app.config.AdZoneConfigSource
import app.config.DetailConfig
import app.config.ObservableValue
import app.config5.ConfigKey
import app.url.DebugMode
import eu.ralravik.RalraVik_cz.R

/**
 * The event detail: the H2H large banner from the ad zones, highlights from their remote switch
 * (a debug build also shows the second highlights source), commentary from the config resources.
 */
internal class DetailConfigImpl(
    private val factory: ConfigFactory,
    private val debugMode: DebugMode,
    private val zones: () -> AdZoneConfigSource,
) : DetailConfig {

    override val commentary: Boolean = factory.getBooleanResource(R.string.p01_commentary_enabled)

    override val largeBannerEnabled: ObservableValue<Boolean>
        get() = zones().getH2hLargeBannerEnabled()

    private val highlightsEnabled by lazy {
        factory.createBooleanConfig(ConfigKey.DETAIL_HIGHLIGHTS_ENABLE, R.string.p01_highlights_enabled)
    }

    private val highlights = object : DetailConfig.Highlights {
        override fun primaryValue(): Boolean = highlightsEnabled.get()
        override fun secondaryValue(): Boolean = highlightsEnabled.get() && debugMode.isEnabled
    }

    override fun highlights(): DetailConfig.Highlights = highlights
}

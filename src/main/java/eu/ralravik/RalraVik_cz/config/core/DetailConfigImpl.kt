package eu.ralravik.RalraVik_cz.config.core

import app.config.AdZoneConfigSource
import app.config.DetailConfig
import app.config.ObservableValue
import app.url.DebugMode
import eu.ralravik.RalraVik_cz.R

/**
 * The event detail: the H2H large banner from the ad zones, the highlights' image base URL and media
 * library embed link from the media and web config, commentary from the config resources.
 */
internal class DetailConfigImpl(
    private val factory: ConfigFactory,
    private val debugMode: DebugMode,
    private val zones: () -> AdZoneConfigSource,
    private val imageBaseUrl: () -> String,
    private val mediaLibEmbedLink: () -> String,
) : DetailConfig {

    override val commentary: Boolean = factory.getBooleanResource(R.string.commentary_enabled)

    override val largeBannerEnabled: ObservableValue<Boolean>
        get() = zones().getH2hLargeBannerEnabled()

    private val highlights = object : DetailConfig.Highlights {
        override fun primaryValue(): String = imageBaseUrl()
        override fun secondaryValue(): String = mediaLibEmbedLink()
    }

    override fun highlights(): DetailConfig.Highlights = highlights
}

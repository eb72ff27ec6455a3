package eu.ralravik.RalraVik_cz.config.core

import app.config.CoreConfig
import app.config.MediaConfig
import eu.ralravik.RalraVik_cz.R

/**
 * Where images come from: hosts from the web config, image variants from the config resources.
 */
internal class MediaConfigImpl(
    private val factory: ConfigFactory,
    private val coreConfig: () -> CoreConfig,
) : MediaConfig {

    override fun baseUrl(): String = coreConfig().webConfig.staticUrl

    override fun imageVariants(): List<String> = factory.getStringListResource(R.string.image_variants)

    override val images: MediaConfig.Images = object : MediaConfig.Images {
        override val imageBaseUrl: String
            get() = coreConfig().webConfig.imageDataUrl
    }
}

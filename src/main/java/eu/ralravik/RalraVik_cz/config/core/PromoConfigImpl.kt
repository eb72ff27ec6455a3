package eu.ralravik.RalraVik_cz.config.core

import app.config.PromoConfig
import eu.ralravik.RalraVik_cz.R

/**
 * The promo page's address, from the config resources; empty means no promo.
 */
internal class PromoConfigImpl(factory: ConfigFactory) : PromoConfig {

    override val url: String = factory.getStringResource(R.string.promo_url)
}

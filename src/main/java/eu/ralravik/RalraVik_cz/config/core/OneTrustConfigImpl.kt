/*
 * Hands the consent SDK its domain id and url; each call reads the string resource again through
 * ConfigFactory, and this class keeps nothing itself.
 */
package eu.ralravik.RalraVik_cz.config.core

import app.config.OneTrustConfig
import eu.ralravik.RalraVik_cz.R

/**
 * The consent SDK's domain, from the config resources.
 */
internal class OneTrustConfigImpl(private val factory: ConfigFactory) : OneTrustConfig {

    override fun domainId(): String = factory.getStringResource(R.string.onetrust_domain_id)

    override fun domainUrl(): String = factory.getStringResource(R.string.onetrust_domain_url)
}

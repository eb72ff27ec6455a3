/*
 * Gives the terms, privacy and GDPR links. The urls object is built once, but each link calls
 * coreConfig() again, so it follows the current web config.
 */
package eu.ralravik.RalraVik_cz.config.core

import app.config.CoreConfig
import app.config.LegalConfig

/**
 * The legal documents' links, from the web config.
 */
internal class LegalConfigImpl(private val coreConfig: () -> CoreConfig) : LegalConfig {

    override val urls: LegalConfig.Urls = object : LegalConfig.Urls {
        override val termsOfUseUrl: String
            get() = coreConfig().webConfig.termsLink
        override val privacyPolicyUrl: String
            get() = coreConfig().webConfig.privacyPolicyLink

        override fun gdprUrl(): String = coreConfig().webConfig.gdprJournalismUrl
    }
}

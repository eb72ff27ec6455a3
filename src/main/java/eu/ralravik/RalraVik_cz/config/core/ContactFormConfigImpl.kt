package eu.ralravik.RalraVik_cz.config.core

import app.config.ContactFormConfig
import app.config.CoreConfig
import app.config.FeatureFlags

/**
 * The contact form: the FAQ link from the web config, the attachment limit from the feature flags.
 */
internal class ContactFormConfigImpl(
    private val coreConfig: () -> CoreConfig,
    private val flags: () -> FeatureFlags,
) : ContactFormConfig {

    override val links: ContactFormConfig.Links = object : ContactFormConfig.Links {
        override val faqUrl: String
            get() = coreConfig().webConfig.homeUrl
    }

    override val maxAttachmentSize: Int
        get() = flags().contactFormMaxAttachmentSizeValue

    override fun maxAttachmentsSize(): Int = maxAttachmentSize
}

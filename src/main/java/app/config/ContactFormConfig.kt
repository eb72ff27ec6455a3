package app.config

/**
 * The contact form: its help links and the attachment size limits (bytes).
 */
interface ContactFormConfig {
    val links: Links

    val maxAttachmentSize: Int

    fun maxAttachmentsSize(): Int

    interface Links {
        val faqUrl: String
    }
}

/*
 * EmbedModel backed by its HTML alone.
 */
package app.article.model

data class TwitterEmbedModel(
    override val html: String
) : EmbedModel {
    /**
     * Computed getter with no backing field; always null.
     */
    override val width: Int?
        get() = null
}

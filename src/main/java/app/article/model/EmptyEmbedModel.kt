package app.article.model

/**
 * Stands for an embed that could not be loaded; it has no HTML and no width.
 */
object EmptyEmbedModel : EmbedModel {
    override val html: String
        get() = ""

    override val width: Int?
        get() = null
}

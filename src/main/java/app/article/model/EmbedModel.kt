package app.article.model

/**
 * A social media post embedded in an article: its HTML and, when the source gives one, its width.
 */
interface EmbedModel {
    val html: String

    val width: Int?
}

package app.article.model

/**
 * An embedded social post of an article: its HTML and, when the provider gives one, its width.
 */
interface EmbedModel {
    val html: String
    val width: Int?
}

/*
 * Describes one fixed article entry: ID, label and whether opening is allowed.
 */
package app.developer

data class PredefinedArticleRow(
    val articleId: String,
    val description: String,
    val clickEnabled: Boolean,
)

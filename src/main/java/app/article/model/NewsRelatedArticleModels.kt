/*
 * Timestamped wrapper around a list of NewsRelatedArticleModel entries.
 */
package app.article.model

import app.datastream.Timestamped

data class NewsRelatedArticleModels(
    val articles: List<NewsRelatedArticleModel>,
    override val timestamp: Long
) : Timestamped

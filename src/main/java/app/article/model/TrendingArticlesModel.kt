/*
 * Timestamped wrapper around a list of TrendingArticleHeaderModel entries.
 */
package app.article.model

import app.datastream.Timestamped

data class TrendingArticlesModel(
    val articles: List<TrendingArticleHeaderModel>,
    override val timestamp: Long
) : Timestamped

package app.draw

/**
 * Store key of one news article, by its id.
 */
data class NewsItemQuery(
    val articleId: String,
)

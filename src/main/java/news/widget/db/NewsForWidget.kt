/*
 * Holds one news item's text together with a nullable widget id.
 */
package news.widget.db

data class NewsForWidget(
    val widgetId: Long?,
    val newsItem: String,
)

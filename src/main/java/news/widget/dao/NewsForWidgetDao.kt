package news.widget.dao

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import news.widget.db.NewsForWidget
import news.widget.db.NewsForWidgetQueries

/**
 * The news widget's stored articles, one row per article under the id of the widget page that
 * shows it. Every call runs its query off the main thread.
 */
class NewsForWidgetDao(
    private val queries: NewsForWidgetQueries,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    /** Every stored article, of every page. */
    suspend fun launch(): List<NewsForWidget> = withContext(ioDispatcher) {
        queries.getAll().executeAsList()
    }

    /** The articles stored for one page. */
    suspend fun launchAfter(widgetId: Long): List<NewsForWidget> = withContext(ioDispatcher) {
        queries.getByWidgetId(widgetId).executeAsList()
    }

    /** Drops the articles stored for one page. */
    suspend fun launchRepeating(widgetId: Long) = withContext(ioDispatcher) {
        queries.deleteByWidgetId(widgetId)
    }

    /** Stores one article. */
    suspend fun launchWith(newsForWidget: NewsForWidget) = withContext(ioDispatcher) {
        queries.insertNewsForWidget(newsForWidget)
    }
}

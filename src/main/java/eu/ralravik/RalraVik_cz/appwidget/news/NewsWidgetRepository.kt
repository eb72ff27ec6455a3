/*
 * Keeps the state of each widget's news page in memory, keyed by widget id, and backs it with DAO
 * rows that store each article as JSON. refreshPages rebuilds the whole map from the database.
 * saveModels writes new articles both to the database and to the map, and updatePage records an
 * error only when the page has no stored rows. Observers read one page through observePage, and a
 * separate flow caches the topic models.
 */
package eu.ralravik.RalraVik_cz.appwidget.news

import android.content.Context
import android.content.Intent
import app.background.JobPlanner
import app.feed5.TopNewsWidgetLoader
import app.navigation.intent.NotificationIntentFactory
import dagger.hilt.EntryPoints
import eu.ralravik.multiplatform.repository.model.news.AppWidgetModel
import eu.ralravik.multiplatform.repository.model.news.AppWidgetTopicModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import news.widget.dao.NewsForWidgetDao
import news.widget.db.NewsForWidget

class NewsWidgetRepository(
    private val jobPlanner: JobPlanner,
    private val intentFactory: NotificationIntentFactory,
    private val newsForWidgetDao: NewsForWidgetDao,
    private val appWidgetFetcher: TopNewsWidgetLoader,
) {
    /**
     * refreshWidgetIds reloads this list from the loader while it has fewer than two entries.
     */
    private val mutableWidgetIds = MutableStateFlow<List<AppWidgetTopicModel>>(emptyList())
    val widgetIds: Flow<List<AppWidgetTopicModel>> = mutableWidgetIds

    /**
     * Every emit replaces the whole map, so single-page updates copy the current map first and
     * then change one key.
     */
    private val mutablePages = MutableStateFlow<Map<Long, WidgetState>>(emptyMap())

    fun createArticleIntent(articleId: String, teamId: Int): Intent {
        return intentFactory.newsArticleWidgetIntent(
            teamId,
            articleId,
        ).apply {
            // The widget starts this from a non-Activity Context, which requires a new task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    /**
     * The stored string must be JSON for an AppWidgetModel, or decoding throws and the refresh
     * fails.
     */
    private fun decodeModel(newsItem: NewsForWidget): AppWidgetModel = Json.decodeFromString(newsItem.newsItem)

    /**
     * Overwrites every entry, including error states set by updatePage. For example, rows with
     * widgetId 5, 5 and 7 become {5: Articles(2 items), 7: Articles(1 item)}.
     */
    suspend fun refreshPages() {
        mutablePages.emit(
            newsForWidgetDao.launch()
                // Items without a widget id are collected under -1
                .groupBy { it.widgetId ?: -1L }
                .mapValues { page ->
                    WidgetState.Articles(page.value.map { item -> decodeModel(item) })
                }
        )
    }

    suspend fun refreshWidgetIds() {
        // An empty or one-item list triggers a reload, and two or more items are kept as they are.
        if (mutableWidgetIds.value.size < 2) {
            mutableWidgetIds.emit(appWidgetFetcher.loadTopicModels())
        }
    }

    /**
     * A missing page shows Loading. An update that leaves this page's value equal, such as a
     * change to another page, emits nothing.
     */
    fun observePage(pageId: Long): Flow<WidgetState> =
        mutablePages.map { it[pageId] ?: WidgetState.Loading }.distinctUntilChanged()

    fun cancelJob(pageId: Long) {
        jobPlanner.enqueueWidgetDownload(pageId)
    }

    suspend fun updatePage(pageId: Long, errorState: WidgetState.ErrorState) {
        // Stored articles take precedence over an error state
        if (newsForWidgetDao.launchAfter(pageId).isNotEmpty()) return

        // Copying keeps every other page's state unchanged.
        val newValue: MutableMap<Long, WidgetState> = mutablePages.value.toMutableMap()
        newValue[pageId] = errorState

        mutablePages.emit(newValue)
    }

    suspend fun saveModels(models: List<AppWidgetModel>, newsForWidgetId: Long) {
        newsForWidgetDao.launchRepeating(newsForWidgetId)
        // Each model is stored as its own row, in the JSON form that decodeModel reads back.
        models.forEach {
            newsForWidgetDao.launchWith(NewsForWidget(newsForWidgetId, Json.encodeToString(it)))
        }

        // The map is updated directly, so observers see the new models without another
        // refreshPages.
        val newValue = mutablePages.value.toMutableMap()
        newValue[newsForWidgetId] = WidgetState.Articles(models)
        mutablePages.emit(newValue)
    }

    companion object {
        /**
         * Gets the instance through a Hilt entry point, because the widget is not injected.
         */
        fun from(applicationContext: Context): NewsWidgetRepository =
            EntryPoints.get(applicationContext, Provider::class.java).repository()
    }

    interface Provider {
        fun repository(): NewsWidgetRepository
    }
}

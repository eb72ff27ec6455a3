package app.feed5

import app.draw.FeedFetchers
import app.draw.NewsEntityKey
import app.draw.NewsItemQuery
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import eu.ralravik.multiplatform.repository.model.news.AppWidgetModel
import eu.ralravik.multiplatform.repository.model.news.AppWidgetTopicModel
import app.article.model.ArticleHeaderModel
import app.article.model.NewsEntityModel
import app.article.model.NewsMenuModel
import app.netstate.collectFirstResult
import store.StoreRequest
import app.time4.RelativeTimeFormatter
import java.io.IOException

/**
 * Builds widget rows and topic choices from the news stores; every store read asks for fresh data
 * rather than a cached value.
 */
class TopNewsWidgetLoader(
    private val newsRepositoryProvider: FeedFetchers,
    private val publishedTextFormatter: RelativeTimeFormatter,
    private val topNewsNameProvider: () -> String,
    private val parentProjectIdProvider: () -> Number,
    private val maxItemsPerGroup: Int = 5,
) {

    @Throws(IOException::class)
    suspend fun loadWidgetModels(entityId: String, entityTypeId: Int): List<AppWidgetModel> {
        // An empty entity id selects the default entity store instead of the per-entity one; both
        // are read with the same key.
        val source = when {
            entityId.isEmpty() -> newsRepositoryProvider.getFetchers().newsLayoutMain
            else -> newsRepositoryProvider.getFetchers().newsLayoutEntity
        }
        // A null first result, like a missing section list below, is reported as an IOException,
        // the only failure this method declares.
        val feed = source.stream(StoreRequest.Fresh(NewsEntityKey(entityId, entityTypeId))).collectFirstResult() as NewsEntityModel?
            ?: throw IOException("Unable to download data")

        val sections = feed.sections ?: throw IOException("Unable to download data")
        // the counter is shared by all groups, so the limit applies to the whole result
        var requestedCount = 0
        // Groups are mapped in order, so once the shared counter reaches maxItemsPerGroup the
        // later groups give empty lists. With the default of 5 and groups of 3 and 4 headers, the
        // result holds 3 plus 2 items.
        return sections.mapIndexed { groupIndex, group ->
            group.articleHeaderIds.mapIndexedNotNull { index, headerId ->
                if (requestedCount++ < maxItemsPerGroup) {
                    val articleHeader =
                        newsRepositoryProvider.getFetchers().newsArticleHeader.stream(StoreRequest.Fresh(NewsItemQuery(headerId)))
                            .collectFirstResult() as ArticleHeaderModel?
                            ?: throw IOException("Unable to download data")
                    AppWidgetModel(
                        id = articleHeader.id,
                        title = articleHeader.title,
                        published = publishedTextFormatter.format(articleHeader.published.toString()),
                        updated = articleHeader.editedAt != null && articleHeader.editedAt != articleHeader.published,
                        imageUrl = (articleHeader.image as ImageSource.Network).image.getUrl(
                            when {
                                // Only the very first item of the whole result gets the larger 600
                                // variant; all others use 300. A missing URL becomes an empty
                                // string.
                                index == 0 && groupIndex == 0 -> Image.Variant.NEWS_WEBP_600.value
                                else -> Image.Variant.NEWS_WEBP_300.value
                            },
                        ) ?: "",
                        section = group.name,
                        parentProjectId = parentProjectIdProvider().toInt(),
                    )
                } else {
                    // Null entries are removed by mapIndexedNotNull, so skipped headers leave no
                    // gap.
                    null
                }
            }
        }.flatten()
    }

    /**
     * The first topic is always the top-news entry with an empty entity id, which loadWidgetModels
     * maps to the default store.
     */
    suspend fun loadTopicModels(): List<AppWidgetTopicModel> {
        val result = mutableListOf(
            AppWidgetTopicModel(
                topNewsNameProvider(),
                "",
                -1
            ),
        )

        // A null menu or entity list still returns the single top-news entry; a missing entity
        // type id becomes -1.
        val menu = newsRepositoryProvider.getFetchers().newsMenu.stream(StoreRequest.Fresh(Unit)).collectFirstResult() as NewsMenuModel?
        menu?.entities?.forEach { entity ->
            result += AppWidgetTopicModel(
                name = entity.name,
                id = entity.entityId.toString(),
                type = entity.entityTypeId ?: -1
            )
        }
        return result
    }

}

/*
 * Turns a news entity and its article headers into an ordered list of UI component models, plus an
 * optional action bar title, and picks the layout from the list type given at construction. data
 * dispatches on that type: match lists go to the injected use case, the scores screens go to
 * buildSectionedList, and the news pages go to buildSections, which walks the entity's sections
 * and looks up each article by id. Both builders share buildMetadata and the badge use cases. The
 * header text comes from the Config, which Koin resolves lazily.
 */
package newsfeed

import app.article.model.ArticleHeaderModel
import app.article.model.NewsEntityModel
import app.badges2.CommercialBadgeUseCase
import app.badges2.UpdatedBadgeUseCase
import app.navigation6.NavigationPage
import app.time4.RelativeTimeFormatter
import newsarticle.ArticleConfiguration
import divider.DividerStyle
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.badges.BadgesNewsMetaComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.list.news.HeadersListNewsDefaultComponentModel
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionDefaultComponentModel
import eu.ralravik.multiplatform.components.news.NewsMetaComponentModel
import eu.ralravik.multiplatform.components.news.NewsMetadataComponentModel
import eu.ralravik.multiplatform.components.news.article.NewsArticleLargeComponentModel
import eu.ralravik.multiplatform.components.news.article.NewsArticleMediumComponentModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import settings.Config
import java.util.Locale

/**
 * The default arguments read from the global Koin context while the object is built, so Koin must
 * be started before an instance is created without those arguments.
 */
class NewsListComponentsMapper constructor(
    private val newsListType: NewsListType,
    private val publishedTextFormatter: RelativeTimeFormatter = RelativeTimeFormatter(),
    private val newsListForMatchListUseCase: NewsListForMatchListUseCase = GlobalContext.get().get(),
    private val commercialBadgeUseCase: CommercialBadgeUseCase = GlobalContext.get().get(),
    private val updatedBadgeUseCase: UpdatedBadgeUseCase = GlobalContext.get().get(),
) : KoinComponent, NewsListStateReducer {

    companion object

    /**
     * Resolved through Koin on first access, which happens only when a section header title is
     * built.
     */
    private val resources: Config by inject()

    /**
     * The state argument is never read; the result depends only on the model and newsListType.
     * Topic pages pass true so that the first section's name becomes the action bar title instead
     * of a header row.
     */
    override fun data(
        model: Pair<NewsEntityModel, List<ArticleHeaderModel>>,
        state: NewsListContract.State
    ) =
        when (newsListType) {
            // Only the article headers are passed on; the entity's sections are ignored for match
            // lists.
            NewsListType.ScoresMatchList -> newsListForMatchListUseCase.map(model.second)
            NewsListType.ScoresEventDetail -> buildSectionedList(model.second)
            NewsListType.ScoresSelvaNor -> buildSectionedList(model.second, false)
            NewsListType.NewsEntityPage, NewsListType.NewsHomePage -> buildSections(model, false)
            NewsListType.NewsTopicPage -> buildSections(model, true)
        }

    private fun buildSectionedList(
        list: List<ArticleHeaderModel>,
        withHeader: Boolean = true
    ): NewsListViewState {
        val articles = mutableListOf<UIComponentModel>()
        // Each article adds a medium component and then a divider, and the header appears only
        // before the first item, so an empty list produces no components at all.
        list.forEachIndexed { index, it ->
            if (index == 0 && withHeader) {
                articles.add(
                    HeadersListSectionDefaultComponentModel(
                        title = getListItemTitle().uppercase(Locale.ROOT)
                    )
                )
            }
            articles.add(
                NewsArticleMediumComponentModel(
                    title = it.title,
                    image = it.image,
                    metadata = buildMetadata(it, true),
                    commercialBadge = commercialBadgeUseCase.badge(it.isCommercial),
                    configuration = ArticleConfiguration(
                        analytics = null,
                        sectionName = null,
                        articleId = it.id,
                        navigationPage = NavigationPage.NewsArticleDetail(it.id)
                    )
                )
            )
            articles.add(
                DividersSeparatorComponentModel(
                    style = DividerStyle.PRIMARY_16_PADDING
                )
            )
        }

        // Drops the trailing divider unless there is exactly one article or the type is
        // ScoresSelvaNor. Example with three articles: header, A, d, B, d, C, d becomes header, A,
        // d, B, d, C. With one article the list stays header, A, d. An empty list has no last
        // element, so nothing is removed.
        if (articles.lastOrNull() is DividersSeparatorComponentModel
            && list.size != 1 && newsListType != NewsListType.ScoresSelvaNor
        ) {
            articles.removeLast()
        }
        // toList hands out a read-only copy, so later changes to the builder list cannot reach the
        // view state.
        return NewsListViewState(
            actionBarTitle = null,
            components = articles.toList()
        )
    }

    private fun buildSections(
        pair: Pair<NewsEntityModel, List<ArticleHeaderModel>>,
        withHeader: Boolean
    ): NewsListViewState {
        val articles = mutableListOf<UIComponentModel>()
        // Stays null unless withHeader is true.
        var actionBarTitle: String? = null
        pair.first.sections.forEachIndexed { index, it ->
            if (index != 0 && articles.isNotEmpty() && it.articleHeaderIds.isNotEmpty()) {
                articles.add(
                    DividersSeparatorComponentModel(
                        DividerStyle.PRIMARY_NO_PADDING
                    )
                )
            }
            // With withHeader, the first section supplies the title even if it has no ids, and it
            // gets no header row. Every other section gets a header row only when it has ids.
            if (withHeader && actionBarTitle == null) {
                actionBarTitle = it.name
            } else if (it.articleHeaderIds.isNotEmpty()) {
                articles.add(
                    HeadersListNewsDefaultComponentModel(
                        title = it.name
                    )
                )
            }
            it.articleHeaderIds.forEachIndexed { articleIndex, articleId ->
                val article = pair.second.firstOrNull { header -> header.id == articleId }
                if (article != null) {
                    articles.add(
                        buildArticleComponent(
                            index = articleIndex,
                            sectionSize = it.articleHeaderIds.size,
                            typeId = it.typeId,
                            article = article
                        )
                    )
                }
                // The divider depends only on the id's position, not on whether a header was found
                // for it.
                if (articleIndex < it.articleHeaderIds.size - 1) {
                    articles.add(
                        DividersSeparatorComponentModel(
                            DividerStyle.PRIMARY_16_PADDING
                        )
                    )
                }
            }
        }
        return NewsListViewState(
            actionBarTitle = actionBarTitle,
            components = articles
        )
    }

    private fun buildArticleComponent(
        index: Int,
        sectionSize: Int,
        typeId: Int,
        article: ArticleHeaderModel
    ): UIComponentModel {
        // The first article is shown large in a single-article section, a type 8 section
        // or a type 9 section of four articles
        if (index == 0 && (sectionSize == 1 || typeId == 8 || (typeId == 9 && sectionSize == 4))) {
            // The large form carries no metadata, and its badge comes from buildBadge.
            return NewsArticleLargeComponentModel(
                title = article.title,
                image = article.image,
                metadata = null,
                configuration = buildArticleAnalytics(
                    index = index,
                    typeId = typeId,
                    articleId = article.id
                ),
                badge = buildBadge(article)
            )
        } else {
            // Types 8 and 9 hide the published time, so metadata exists for them only when the
            // article was edited.
            return NewsArticleMediumComponentModel(
                title = article.title,
                image = article.image,
                metadata = buildMetadata(
                    article = article,
                    withPublished = typeId != 8 && typeId != 9
                ),
                commercialBadge = commercialBadgeUseCase.badge(article.isCommercial),
                configuration = buildArticleAnalytics(index, typeId, article.id)
            )
        }
    }

    /**
     * The analytics sectionName is the section's typeId as text, and contentIndex is the position
     * within the section. The source is HOMEPAGE only for NewsHomePage and CATEGORY for the entity
     * and topic pages.
     */
    private fun buildArticleAnalytics(
        index: Int,
        typeId: Int,
        articleId: String
    ): ArticleConfiguration {
        return ArticleConfiguration(
            analytics = ArticleConfiguration.Analytics(
                sectionName = typeId.toString(),
                contentIndex = index,
                eventSource = if (newsListType == NewsListType.NewsHomePage)
                    ArticleConfiguration.Source.HOMEPAGE else ArticleConfiguration.Source.CATEGORY
            ),
            sectionName = null,
            articleId = articleId,
            navigationPage = NavigationPage.NewsArticleDetail(articleId)
        )
    }

    private fun buildBadge(article: ArticleHeaderModel): BadgesNewsMetaComponentModel? {
        // The updated badge is requested only when the commercial use case returns null.
        return commercialBadgeUseCase.badge(article.isCommercial)
            ?: updatedBadgeUseCase.badge(article.editedAt != null)
    }

    /**
     * Returns null when the time is hidden and the article was not edited. For example, a type 8
     * section with an unedited article gets no metadata.
     */
    private fun buildMetadata(article: ArticleHeaderModel, withPublished: Boolean) =
        if (withPublished || article.editedAt != null) {
            NewsMetadataComponentModel(
                meta = if (withPublished) NewsMetaComponentModel(
                    providerImage = null,
                    author = null,
                    published = formatPublished(article)
                ) else null,
                badge = updatedBadgeUseCase.badge(
                    show = article.editedAt != null,
                    isCommercial = article.isCommercial
                )
            )
        } else {
            null
        }

    /**
     * The edit time takes precedence over the publish time, and either one is formatted from its
     * toString text.
     */
    private fun formatPublished(article: ArticleHeaderModel) =
        publishedTextFormatter.format(article.editedAt?.toString() ?: article.published.toString())

    /**
     * TrendingNewsMapper builds its header title from the same resource key.
     */
    private fun getListItemTitle(): String =
        resources.stringResources.getString(resources.stringResources.headerKey())
}

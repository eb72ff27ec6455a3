/*
 * Turns a loaded article and its related articles into the flat list of UI component models for
 * the detail screen, plus the share data. data builds the article's header section and then
 * appends the related section. It pairs the list with a share model whose URL comes from the
 * injected MatchCurrentRoundFooter. The helpers return read-only lists that data joins in order,
 * and the string config is pulled lazily from Koin.
 */
package news.articledetail2

import app.article.model.NewsArticleModel
import app.article.model.NewsRelatedArticleModels
import app.badges2.CommercialBadgeUseCase
import app.badges2.UpdatedBadgeUseCase
import app.navigation6.NavigationPage
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.list.news.HeadersListNewsDefaultComponentModel
import eu.ralravik.multiplatform.components.news.NewsHeadlineComponentModel
import eu.ralravik.multiplatform.components.news.NewsMetaComponentModel
import eu.ralravik.multiplatform.components.news.NewsMetadataComponentModel
import eu.ralravik.multiplatform.components.news.article.NewsArticleMediumComponentModel
import app.news.content.NewsContentConverter
import app.news4.NewsMentionsUseCase
import app.refresh3.RefreshStateManager.State as RefreshState
import app.time4.RelativeTimeFormatter
import newsarticle.ArticleConfiguration
import divider.DividerStyle
import news.video.NewsCoverUseCase
import org.koin.core.component.KoinComponent
import org.koin.mp.KoinPlatformTools
import settings.Config

class NewsArticleDetailViewStateFactoryImpl constructor(
    private val publishedTextFormatter: RelativeTimeFormatter,
    private val newsCoverUseCase: NewsCoverUseCase,
    private val newsMentionsUseCase: NewsMentionsUseCase,
    private val newsArticleShareUrlResolver: MatchCurrentRoundFooter,
    private val eventPreviewComponentsUseCase: NewsContentConverter,
    private val commercialBadgeUseCase: CommercialBadgeUseCase,
    private val updatedBadgeUseCase: UpdatedBadgeUseCase,
) : NewsArticleDetailViewStateFactory, KoinComponent {

    private val configProviderLazy: Lazy<Config> = lazy(KoinPlatformTools.defaultLazyMode()) { getKoin().get() }

    private val configProvider: Config by configProviderLazy

    /**
     * Header components always come first and related ones after them. The share URL is built anew
     * on every call. The shown path always returns a non-null state.
     */
    override fun data(
        model: Pair<NewsArticleModel, NewsRelatedArticleModels>,
        state: RefreshState
    ): NewsArticleDetailViewState? {
        val article = model.first
        return mutableListOf<UIComponentModel>()
            .apply {
                addAll(buildHeaderComponents(article))
                addAll(buildRelatedArticleComponents(model.second))
            }
            .toList()
            .let {
                NewsArticleDetailViewState(
                    components = it,
                    articleShareInfo = NewsArticleDetailViewState.ArticleDetailShareModel(
                        title = article.title,
                        id = article.id,
                        url = newsArticleShareUrlResolver.buildShareUrl()
                    )
                )
            }
    }

    /**
     * The wrapped perex is joined directly to the body text with no separator. The combined string
     * goes to the content converter with the flag set to true.
     */
    private fun buildPublishedTextComponents(article: NewsArticleModel): List<UIComponentModel> {
        return wrapWithDelimiters(article.perex)
            .plus(article.text)
            .let { eventPreviewComponentsUseCase.mapNewsContent(it, true) }
    }

    /**
     * The displayed time is the update time when present, and otherwise the publish time. The
     * commercial badge wins whenever its use case returns one; only when it returns null does the
     * updated badge apply, requested when an update time exists.
     */
    private fun buildHeadlineComponent(article: NewsArticleModel): NewsHeadlineComponentModel {
        val newsPublishingTime = article.updated ?: article.published
        val badge = commercialBadgeUseCase.badge(article.isCommercial)
            ?: updatedBadgeUseCase.badge(article.updated != null)

        return NewsHeadlineComponentModel(
            title = article.title,
            metadata = NewsMetadataComponentModel(
                meta = NewsMetaComponentModel(
                    null,
                    author = article.author + ",",
                    published = publishedTextFormatter.format(newsPublishingTime.toString())
                ),
                badge = badge
            )
        )
    }

    /**
     * Order is cover, headline, padded divider, body content, then mention components for the
     * article's entities.
     */
    private fun buildHeaderComponents(article: NewsArticleModel): List<UIComponentModel> {
        return mutableListOf<UIComponentModel>()
            .also {
                it.add(newsCoverUseCase.map(article))
                it.add(buildHeadlineComponent(article))
                it.add(
                    DividersSeparatorComponentModel(style = DividerStyle.PRIMARY_16_PADDING)
                )
                it.addAll(buildPublishedTextComponents(article))
                it.addAll(newsMentionsUseCase.toComponentModels(article.entities))
            }
            .toList()
    }

    /**
     * An empty related list yields no components at all, not even the top divider or section
     * header.
     */
    private fun buildRelatedArticleComponents(related: NewsRelatedArticleModels): List<UIComponentModel> {
        return if (related.articles.isEmpty()) emptyList()
        else mutableListOf<UIComponentModel>().apply {
            add(DividersSeparatorComponentModel(style = DividerStyle.PRIMARY_NO_PADDING))
            add(
                HeadersListNewsDefaultComponentModel(
                    title = configProvider.stringResources.getString(configProvider.stringResources.newsRelatedTitleKey())
                )
            )

            // Separators go only between items: for three articles, indices 0 and 1 get one and
            // index 2 does not. That gives three cards and two separators.
            val listEnd = related.articles.lastIndex
            related.articles.forEachIndexed { index, article ->
                add(
                    NewsArticleMediumComponentModel(
                        title = article.title,
                        image = article.image,
                        null,
                        commercialBadge = commercialBadgeUseCase.badge(article.isCommercial),
                        configuration = ArticleConfiguration(
                            null,
                            null,
                            articleId = article.id,
                            navigationPage = NavigationPage.NewsArticleDetail(article.id)
                        )
                    )
                )
                if (index < listEnd) {
                    add(DividersSeparatorComponentModel(style = DividerStyle.PRIMARY_16_PADDING))
                }
            }
        }
    }

    // Wraps the text in the content delimiters unless it already starts with the opening one.
    private fun wrapWithDelimiters(string: String) =
        if (string.startsWith(BbCodeTags.getOpenTag())) {
            string
        } else BbCodeTags.getOpenTag() + string + BbCodeTags.getCloseTag()
}

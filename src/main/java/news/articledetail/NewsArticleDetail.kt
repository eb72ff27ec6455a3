/*
 * Draws an article detail from its view state. The public composable collects the two loading
 * flows and lays out a refreshable list above the ad. It hands each entry of state.components to
 * ArticleItem, which dispatches on the model's runtime type to a shared news component or to one
 * of the caller's slots. Navigation, analytics and the player views all arrive as parameters, so
 * the screen holds no state of its own beyond the collected flags.
 */
package news.articledetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import app.analytics2.AnalyticsLogger
import app.filters.ArticlePart
import app.headers.HeadersListNewsDefaultComponent
import app.news.ui.NewsHeadlineComponent
import app.news.ui.NewsParagraphComponent
import app.news.ui.NewsPerexComponent
import app.resources3.DimenIds
import app.text.links.withTestTag
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import dividers.DividersSeparatorComponent
import embed.EmbedsYouTubeComponent
import eu.ralravik.core.ui.components.news.article.NewsArticleMediumComponent
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.embeds.EmbedsYouTubeComponentModel
import eu.ralravik.multiplatform.components.embeds.SocialEmbedRequestComponentModel
import eu.ralravik.multiplatform.components.headers.list.news.HeadersListNewsDefaultComponentModel
import eu.ralravik.multiplatform.components.news.NewsCoverComponentModel
import eu.ralravik.multiplatform.components.news.NewsHeadlineComponentModel
import eu.ralravik.multiplatform.components.news.NewsHighlightComponentModel
import eu.ralravik.multiplatform.components.news.NewsInfographicComponentModel
import eu.ralravik.multiplatform.components.news.NewsMentionsComponentModel
import eu.ralravik.multiplatform.components.news.NewsParagraphComponentModel
import eu.ralravik.multiplatform.components.news.NewsPerexComponentModel
import eu.ralravik.multiplatform.components.news.VideoLoadingComponentModel
import eu.ralravik.multiplatform.components.news.article.NewsArticleMediumComponentModel
import kotlinx.coroutines.flow.StateFlow
import news.articledetail2.NewsArticleDetailViewState
import news.components.news.NewsHighlightComponent
import news.components.news.NewsInfographicComponent
import news.components.news.NewsMentionsComponent
import newsarticle.ArticleConfiguration

/**
 * The article detail screen: the article's components in a pull-to-refresh list, the trending
 * section as the last row, and the legacy ad below the list, outside the refresh.
 *
 * The pull indicator shows while the article ([networkState]) or the trending section
 * ([loadingTrendingState]) refreshes. Links in the text go to [openInternalLink], mentions to
 * [openTagsPage] (entity id, entity type id), related articles to [openTopicsPage]. Videos and
 * social embeds are drawn by the caller's [videoPlayerView] and [embedWebViewPlayerView], YouTube
 * embeds by the embedded YouTube player (EmbedsYouTubeComponent); the trending section by
 * [onTrendingStateReceived]. Opening an infographic full size is logged to
 * [analytics]. Components of any other type draw nothing.
 */
@Composable
fun newsArticleDetail(
    state: NewsArticleDetailViewState,
    networkState: StateFlow<Boolean>,
    loadingTrendingState: StateFlow<Boolean>,
    onRefresh: () -> Unit,
    openTopicsPage: (ArticleConfiguration) -> Unit,
    openTagsPage: (String, Int) -> Unit,
    openInternalLink: (String) -> Unit,
    onTrendingStateReceived: @Composable () -> Unit,
    videoPlayerView: @Composable (VideoLoadingComponentModel) -> Unit,
    embedWebViewPlayerView: @Composable (SocialEmbedRequestComponentModel) -> Unit,
    getAnnotatedStringRenderer: (ArticlePart, Color) -> AnnotatedString,
    analytics: AnalyticsLogger,
    legacyAdView: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Collecting here recomposes the screen whenever either flow emits. Both flags are combined
    // below, so the indicator stays up until the article and the trending section have both
    // finished: article false with trending true still shows it.
    val isRefreshing by networkState.collectAsState()
    val isRefreshingTrending by loadingTrendingState.collectAsState()

    // The list gets weight(1f) below, so the column measures the ad first at its own height and
    // gives the list whatever height is left.
    Column(modifier = modifier.fillMaxWidth()) {
        // A pull only calls onRefresh. The refresh state is rebuilt from the combined flag, so the
        // indicator follows the flows rather than the gesture.
        SwipeRefresh(
            state = rememberSwipeRefreshState(isRefreshing = isRefreshing || isRefreshingTrending),
            onRefresh = onRefresh,
            modifier = Modifier
                .weight(1f)
                .withTestTag("NEWS_ARTICLE_DETAIL"),
        ) {
            // Tagged apart from the SwipeRefresh so UI tests can reach the scrolling list itself.
            LazyColumn(modifier = Modifier.withTestTag("NEWS_ARTICLE_DETAIL_LAZY_COLUMN")) {
                // Rows are addressed by position with no keys, one per component model in the
                // state's order. A state with no components leaves only the trending row.
                items(count = state.components.size) { index ->
                    ArticleItem(
                        componentModel = state.components[index],
                        openTopicsPage = openTopicsPage,
                        openTagsPage = openTagsPage,
                        openInternalLink = openInternalLink,
                        videoPlayerView = videoPlayerView,
                        embedWebViewPlayerView = embedWebViewPlayerView,
                        getAnnotatedStringRenderer = getAnnotatedStringRenderer,
                        analytics = analytics,
                    )
                }
                // Added after the components, so the trending section is always the last row and
                // scrolls with the article. What it shows is up to the caller's slot.
                item {
                    onTrendingStateReceived()
                }
            }
        }
        // Placed outside SwipeRefresh, so the ad neither scrolls with the list nor moves with the
        // pull gesture.
        legacyAdView()
    }
}

/**
 * Draws one list entry. Branches are tried in order and the first matching type wins. A model type
 * with no branch falls to else and emits nothing, so its row takes no space. The perex is padded
 * by contentPadding on every side, while YouTube embeds are padded on start, end and bottom only.
 */
@Composable
private fun ArticleItem(
    componentModel: UIComponentModel,
    openTopicsPage: (ArticleConfiguration) -> Unit,
    openTagsPage: (String, Int) -> Unit,
    openInternalLink: (String) -> Unit,
    videoPlayerView: @Composable (VideoLoadingComponentModel) -> Unit,
    embedWebViewPlayerView: @Composable (SocialEmbedRequestComponentModel) -> Unit,
    getAnnotatedStringRenderer: (ArticlePart, Color) -> AnnotatedString,
    analytics: AnalyticsLogger,
) {
    // The paragraph and highlight branches wire the same renderer, but only the paragraph needs
    // the colour wrapped. An article card's tap hands its own configuration to openTopicsPage, and
    // mentions pass the entity id and type id straight through.
    when (componentModel) {
        is NewsCoverComponentModel -> previewHeaderImage(componentModel)
        is NewsHeadlineComponentModel -> NewsHeadlineComponent(model = componentModel)
        is NewsPerexComponentModel -> NewsPerexComponent(
            model = componentModel,
            modifier = Modifier
                .padding(dimensionResource(id = DimenIds.contentPadding))
                .withTestTag("PEREX_TAG"),
        )

        is NewsParagraphComponentModel -> NewsParagraphComponent(
            model = componentModel,
            linkNavigation = openInternalLink,
            // The paragraph hands the link colour over as an ARGB int.
            annotatedStringFactory = { part, color -> getAnnotatedStringRenderer(part, Color(color)) },
        )

        is NewsHighlightComponentModel -> NewsHighlightComponent(
            model = componentModel,
            linkNavigation = openInternalLink,
            annotatedStringFactory = getAnnotatedStringRenderer,
        )

        is NewsMentionsComponentModel -> NewsMentionsComponent(
            model = componentModel,
            navigateToEntity = openTagsPage,
        )

        is DividersSeparatorComponentModel -> DividersSeparatorComponent(model = componentModel)
        is NewsArticleMediumComponentModel -> NewsArticleMediumComponent(
            model = componentModel,
            onClick = { openTopicsPage(componentModel.configuration) },
        )

        is HeadersListNewsDefaultComponentModel -> HeadersListNewsDefaultComponent(model = componentModel)
        is NewsInfographicComponentModel -> NewsInfographicComponent(
            model = componentModel,
            analytics = analytics,
            modifier = Modifier.withTestTag("INFOGRAPHIC"),
        )

        is VideoLoadingComponentModel -> videoPlayerView(componentModel)
        is EmbedsYouTubeComponentModel -> EmbedsYouTubeComponent(
            model = componentModel,
            modifier = Modifier.padding(
                start = dimensionResource(id = DimenIds.contentPadding),
                end = dimensionResource(id = DimenIds.contentPadding),
                bottom = dimensionResource(id = DimenIds.contentPadding),
            ),
        )
        is SocialEmbedRequestComponentModel -> embedWebViewPlayerView(componentModel)
        else -> Unit
    }
}

/*
 * Builds the article detail screen by feeding the detail view state from a ViewStateConsumer into
 * newsArticleDetail, along with navigation, analytics and refresh callbacks. Three remembered
 * NetworkStateManager instances keep loading state apart: one for the detail content, one shared
 * by trending refresh and the trending consumer, and one shared by social embeds. The trending
 * loading flow is only exposed after the trending section composes and sets isTrendingInitialized.
 * A refresh runs the global refresh first, then the trending refresh if trending has composed,
 * then the social embed notification.
 */
package news.articledetail

import app.analytics2.AnalyticsLogger
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.pritedex.PriteDexManager
import news.articledetail2.NewsArticleDetailViewState
import eu.ralravik.multiplatform.components.embeds.SocialEmbedRequestComponentModel
import eu.ralravik.multiplatform.components.news.VideoLoadingComponentModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.navigation6.ArticleLinkHandler
import app.navigation6.Navigator
import app.netstate.NetworkStateManager
import app.social.SocialEmbedActions
import app.social.SocialEmbedViewStateConsumer
import news2.ArticleClickTracker
import news.trending.NewsTrendingViewModel
import news.trending.NewsTrendingViewStateConsumer
import app.viewstate.ViewStateConsumer
import app.ui.video.VideoViewStateConsumer
import viewstate.ViewStateProvider

/**
 * networkStateManagerFactory is called once per remembered manager on first composition, and again
 * each time a video player composes, because that call is not remembered. Both view state
 * providers default to Hilt view models.
 */
@Composable
fun NewsArticleDetailViewStateConsumer(
    networkStateManagerFactory: () -> NetworkStateManager,
    navigator: Navigator,
    analytics: AnalyticsLogger,
    linkNavigator: ArticleLinkHandler,
    annotatedStringFactory: ArticleTextBuilder,
    legacyAdView: @Composable () -> Unit,
    priteDexManager: PriteDexManager,
    onLoadComplete: (NewsArticleDetailViewState.ArticleDetailShareModel) -> Unit,
    onRefresh: (() -> Unit)? = null,
    viewStateProvider: ViewStateProvider = hiltViewModel<NewsArticleDetailViewModel>(),
    trendingViewStateProvider: ViewStateProvider = hiltViewModel<NewsTrendingViewModel>()
) {
    // This flag starts false and is only ever set to true, inside onTrendingStateReceived. The
    // change causes a recomposition, which switches isLoadingTrending over to the real flow.
    var isTrendingInitialized by remember { mutableStateOf(false) }
    // The scope belongs to this composition and is cancelled when the composable leaves it. Both
    // the trending refresh and the social embed notification launch their work in it.
    val coroutineScope = rememberCoroutineScope()
    // Rebuilt on every recomposition because it is not remembered; the same holds for the trackers
    // below.
    val clickTracker = ArticleClickTracker(
        navigator = navigator,
        analytics = analytics,
        viewStateProvider = trendingViewStateProvider
    )
    val detailTracker = ArticleActions(
        analytics = analytics,
        linkNavigator = linkNavigator,
        navigator = navigator,
        viewStateProvider = viewStateProvider
    )
    val socialEmbedActions = SocialEmbedActions(navigator = navigator)
    // Each manager sits in its own remember block, so every call to the factory makes a separate
    // instance that lasts across recompositions.
    val networkStateManager = remember { networkStateManagerFactory() }
    val detailNetworkState = remember { networkStateManagerFactory() }
    val socialLoadStateNetworkState = remember { networkStateManagerFactory() }
    // The trending refresh state is only observed once the trending section has been composed
    val isLoadingTrending: StateFlow<Boolean> = if (isTrendingInitialized) {
        // Despite its name, detailNetworkState serves the trending section: it is what
        // NewsTrendingViewStateConsumer and clickTracker.refresh receive.
        detailNetworkState.loadingFlow
    } else {
        // Until trending composes, a new flow holding false is created on each recomposition, so
        // the screen always reports that trending is not loading.
        MutableStateFlow(false)
    }

    // detailTracker::loadNetworkState is passed as the refresh action, and refreshOnResume asks
    // the consumer to refresh again when the screen resumes.
    ViewStateConsumer<NewsArticleDetailViewState>(
        networkStateManager = networkStateManager,
        viewStateProvider = viewStateProvider,
        onRefresh = detailTracker::loadNetworkState,
        content = { loadedState, onRefreshGlobal ->
            LaunchedEffect(loadedState.articleShareInfo) {
                // Keyed on articleShareInfo, so onLoadComplete runs again only when the share
                // model changes (compared with equals), not on every recomposition.
                onLoadComplete(loadedState.articleShareInfo)
            }

            val onRefreshTrending: () -> Unit = {
                onRefreshGlobal()
                if (isTrendingInitialized) {
                    // This is skipped before trending has composed, so a refresh never touches a
                    // trending section that has not loaded yet.
                    clickTracker.refresh(
                        networkStateManager = detailNetworkState,
                        coroutineScope = coroutineScope
                    )
                }
                socialEmbedActions.notifyNetworkState(
                    networkStateManager = socialLoadStateNetworkState,
                    coroutineScope = coroutineScope
                )
            }

            newsArticleDetail(
                state = loadedState,
                networkState = networkStateManager.loadingFlow,
                loadingTrendingState = isLoadingTrending,
                onRefresh = onRefreshTrending,
                openTopicsPage = detailTracker::openRelatedArticle,
                openTagsPage = detailTracker::openTagPage,
                openInternalLink = detailTracker::openArticleLink,
                onTrendingStateReceived = {
                    NewsTrendingViewStateConsumer(detailNetworkState, trendingViewStateProvider, clickTracker)
                    isTrendingInitialized = true
                },
                videoPlayerView = { videoComponentModel: VideoLoadingComponentModel ->
                    VideoViewStateConsumer(
                        networkStateManager = networkStateManagerFactory(),
                        videoComponentModel = videoComponentModel,
                        priteDexManager = priteDexManager,
                        onRefresh = onRefresh
                    )
                },
                embedWebViewPlayerView = { embedComponentModel: SocialEmbedRequestComponentModel ->
                    SocialEmbedViewStateConsumer(
                        networkStateManager = socialLoadStateNetworkState,
                        model = embedComponentModel,
                        socialEmbedActions = socialEmbedActions
                    )
                },
                getAnnotatedStringRenderer = annotatedStringFactory::buildAnnotatedString,
                analytics = analytics,
                legacyAdView = legacyAdView,
            )
        },
        fallback = {},
        refreshOnResume = true
    )
}

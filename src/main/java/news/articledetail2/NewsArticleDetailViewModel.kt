/*
 * Drives the news article detail screen. It reads the article id from saved state and streams the
 * article and its related articles from their data sources. Both streams retry on reconnect and
 * are merged with the refresh state into a view state by the view state factory. Refresh events go
 * to a RefreshStateManager, which calls back into refreshData to reload both sources, either from
 * cache or fresh.
 */
package news.articledetail2

import app.analytics2.AnalyticsEvent
import app.article.model.NewsArticleModel
import app.article.model.NewsRelatedArticleModels
import app.draw.FeedFetchers
import app.draw.NewsItemQuery
import app.netstate.NetworkStateManager
import data.load.LoadResult
import app.netstate.StateLockRegistry
import app.netstate.collectFirstResult
import app.netstate.withRetryOnReconnect
import app.refresh3.RefreshStateManager
import app.refresh3.RefreshViewEvent
import app.viewmodel.ScopedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import org.koin.core.parameter.parametersOf
import org.koin.mp.KoinPlatform
import store.DataSource
import store.StoreRequest
import viewstate.SaveStateWrapper
import viewstate.ViewStateProvider
import viewstate.combineWithState
import app.refresh3.RefreshViewModel

abstract class NewsArticleDetailViewModel constructor(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: FeedFetchers,
    private val viewStateFactory: NewsArticleDetailViewStateFactory,
    private val navigationBarViewStateFactory: NavigationBarViewStateFactory,
    stateManagerFactory: (suspend (Boolean, NetworkStateManager) -> Unit) -> RefreshStateManager,
) : ScopedViewModel(), ViewStateProvider {

    /**
     * Read once at construction, so the whole view model is bound to one article id.
     */
    private val newsArticleId: String = saveStateWrapper.get(Keys.ARTICLE_ID)

    /**
     * Includes the article id, so two detail screens for different articles get different lock
     * tags in the state lock registry.
     */
    override val stateKey = "${this::class.simpleName}-$newsArticleId"

    /**
     * The manager keeps a reference to refreshData and calls it when a refresh event arrives.
     */
    private val stateManager: RefreshStateManager = stateManagerFactory(::refreshData)

    private val articleIdentifier = NewsItemQuery(articleId = newsArticleId)

    companion object {
        private object Keys {
            const val ARTICLE_ID = "newsArticleId"
        }

        /** Parameters for resolving the view state factory of the given article. */
        private fun createArticleDetailKey(saveState: SaveStateWrapper) = parametersOf(
            saveState.get(Keys.ARTICLE_ID),
            AnalyticsEvent.SettingsSection.ARTICLE_DETAIL
        )

        private fun createStateManager(refreshData: suspend (Boolean, NetworkStateManager) -> Unit): RefreshStateManager =
            RefreshViewModel(refreshData)
    }

    /**
     * Convenience constructor that resolves both factories from Koin and uses RefreshViewModel as
     * the state manager.
     */
    constructor(
        saveStateWrapper: SaveStateWrapper,
        repositoryProvider: FeedFetchers
    ) : this(
        saveStateWrapper = saveStateWrapper,
        repositoryProvider = repositoryProvider,
        viewStateFactory = KoinPlatform.getKoin().get(parameters = { createArticleDetailKey(saveStateWrapper) }),
        navigationBarViewStateFactory = KoinPlatform.getKoin().get(),
        stateManagerFactory = Companion::createStateManager
    )

    override fun observeState(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope
    ): Flow<LoadResult<NewsArticleDetailViewState?>> {
        // Both sources are cast to typed DataSource instances so stream yields NewsArticleModel
        // and NewsRelatedArticleModels.
        val articleStoreFlow = (repositoryProvider.getFetchers().newsArticle as DataSource<*, NewsArticleModel>)
            .stream(StoreRequest.Cached(articleIdentifier, false))
            .withRetryOnReconnect(
                networkStateManager = networkStateManager,
                stateLock = StateLockRegistry.StateLock(
                    tag = stateKey,
                    key = "article_state_key",
                )
            )

        // Uses the same cached request, lock tag and lock key as the article stream.
        val articleRelatedStoreFlow = (repositoryProvider.getFetchers().newsRelatedArticles as DataSource<*, NewsRelatedArticleModels>)
            .stream(StoreRequest.Cached(articleIdentifier, false))
            .withRetryOnReconnect(
                networkStateManager = networkStateManager,
                stateLock = StateLockRegistry.StateLock(
                    tag = stateKey,
                    key = "article_state_key",
                )
            )

        // The factory receives the article and related models as a pair, together with the current
        // refresh state.
        return articleStoreFlow.combineWithState(
            articleRelatedStoreFlow,
            stateManager.state,
            viewStateFactory
        )
    }

    /**
     * Any event that is not a RefreshViewEvent fails the cast with a ClassCastException.
     */
    override fun handleEvent(event: Any) = onViewEvent(event as RefreshViewEvent)

    fun onViewEvent(event: RefreshViewEvent) {
        stateManager.handleEvent(event)
    }

    /**
     * isCached true issues Cached requests, and false issues Fresh ones for a full reload. The
     * article load is collected to its first result before the related-articles load starts, so
     * the two run in sequence.
     */
    private suspend fun refreshData(
        isCached: Boolean,
        networkStateManager: NetworkStateManager
    ) {
        val loader = this.repositoryProvider.getFetchers()
        loader.newsArticle.stream(
            request = if (isCached) {
                StoreRequest.Cached(articleIdentifier, false)
            } else {
                StoreRequest.Fresh(articleIdentifier)
            }
        ).withRetryOnReconnect(
            networkStateManager = networkStateManager,
            stateLock = StateLockRegistry.StateLock(
                tag = stateKey,
                key = "article_state_key",
            )
        ).collectFirstResult()

        loader.newsRelatedArticles.stream(
            if (isCached) {
                StoreRequest.Cached(NewsItemQuery(newsArticleId), false)
            } else {
                StoreRequest.Fresh(NewsItemQuery(newsArticleId))
            }
        ).withRetryOnReconnect(
            networkStateManager = networkStateManager,
            stateLock = StateLockRegistry.StateLock(
                tag = stateKey,
                key = "article_state_key",
            )
        ).collectFirstResult()
    }
}

/*
 * Turns a news list's saved type into a view-state stream. The type read from saved state picks
 * the data source, the state reducer and the navigation provider. The replay-one `shared` flow
 * holds the latest entity-and-headers pair. `observeState` starts collecting the list key in the
 * caller's scope and maps `shared` into view states, so `shared` must get a first value before
 * `fetchNewsLists` can return. `fetchNewsLists` reloads the headers and republishes them only when
 * `shared` already holds data.
 */
package newsfeed

import app.article.ArticleSlot
import app.article.model.ArticleHeaderModel
import app.article.model.NewsEntityModel
import app.draw.EventDetailDataFactory
import app.draw.FeedFetchers
import app.draw.NewsEntityKey
import app.draw.NewsItemQuery
import app.news.saved.NewsSource
import app.news.saved.NewsSourceFactory
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry.StateLock
import app.netstate.collectFirstResult
import app.netstate.withRetryOnReconnect
import app.viewmodel.ScopedViewModel
import data.load.FetchSource
import data.load.LoadResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import store.DataSource
import store.StoreRequest
import viewstate.BaseViewState
import viewstate.SaveStateWrapper
import viewstate.ViewStateProvider
import viewstate.mapToViewState

/**
 * `shared` keeps a replay of one, so new collectors and `shared.first()` get the latest result at
 * once rather than waiting for the next emission.
 */
open class NewsListViewModel2 internal constructor(
    saveStateWrapper: SaveStateWrapper,
    newsListKeyGetter: NewsSource,
    private val newsRepositoryProvider: FeedFetchers,
    newsListViewStateFactoryProvider: (NewsListType) -> NewsListStateReducer,
    navigationBarViewStateFactoryProvider: (NewsListType) -> NewsListNavigationProvider,
    stateManagerFactory: (refreshData: ArticleSlot) -> NewsListContract,
    networkStateLockTagFactory: () -> String,
    internal val shared: MutableSharedFlow<LoadResult<Pair<NewsEntityModel, List<ArticleHeaderModel>>>> = MutableSharedFlow(1)
) : ScopedViewModel(), ViewStateProvider {

    /**
     * Builds the lock tag with a parent tag factory that always returns null.
     */
    constructor(
        saveStateWrapper: SaveStateWrapper,
        newsRepositoryProvider: FeedFetchers,
        widgetRepositoryProvider: EventDetailDataFactory
    ) : this(
        saveStateWrapper,
        newsRepositoryProvider,
        widgetRepositoryProvider,
        NewsListLockTag(saveStateWrapper, { null })::lockTag
    )

    /**
     * Builds the lock tag from the parent tag factory that is passed in.
     */
    constructor(
        saveStateWrapper: SaveStateWrapper,
        newsRepositoryProvider: FeedFetchers,
        widgetRepositoryProvider: EventDetailDataFactory,
        parentNetworkStateLockTagFactory: (String) -> String?
    ) : this(
        saveStateWrapper,
        newsRepositoryProvider,
        widgetRepositoryProvider,
        NewsListLockTag(saveStateWrapper, parentNetworkStateLockTagFactory)::lockTag
    )

    /**
     * The constructors above all end here: it builds the key source from the store header and
     * fills in the companion factories.
     */
    constructor(
        saveStateWrapper: SaveStateWrapper,
        newsRepositoryProvider: FeedFetchers,
        widgetRepositoryProvider: EventDetailDataFactory,
        networkStateLockTagFactory: () -> String
    ) : this(
        saveStateWrapper,
        NewsSourceFactory(widgetRepositoryProvider.getSelvaNorStore().header).createSource(saveStateWrapper),
        newsRepositoryProvider,
        ::createNewsListViewState,
        ::createNavigationBarViewState,
        ::createStateManager,
        networkStateLockTagFactory
    )

    /**
     * Property initializers run in declaration order after the primary constructor, so the type is
     * read before the reducer and navigation provider below use it.
     */
    private val newsListType: NewsListType = saveStateWrapper.get("newsListType")
    private val newsListKeyGetter: NewsSource = newsListKeyGetter
    /**
     * Computed once, so every state lock and `stateKey` share the same tag for the life of this
     * instance.
     */
    private val networkStateLockTag: String = networkStateLockTagFactory()
    /**
     * The state manager is given a reference that wraps this view model while the view model is
     * still being built.
     */
    internal val stateManager: NewsListContract = stateManagerFactory(RefreshDataReference(this))
    private val newsListViewState: NewsListStateReducer = newsListViewStateFactoryProvider(
        newsListType
    )
    private val navigationBarViewState: NewsListNavigationProvider = navigationBarViewStateFactoryProvider(
        newsListType
    )

    /**
     * Any event that is not a `NewsListViewEvent` fails the cast with a `ClassCastException`.
     */
    override fun handleEvent(event: Any) = onViewEvent(event as NewsListViewEvent)

    fun onViewEvent(event: NewsListViewEvent) {
        stateManager.handleEvent(event)
    }

    internal fun newsListStateFlow(
        networkStateManager: NetworkStateManager
    ): Flow<LoadResult<NewsEntityKey>> {
        // Uses the same lock key, "news_state_key", as the list fetch in `fetchNewsLists`.
        return newsListKeyGetter.createSource(
            networkStateManager,
            getLockTag(),
            "news_state_key"
        )
    }

    fun getNewsListType() = newsListType

    /**
     * Exhaustive over the list types. For example, both `NewsEntityPage` and `NewsTopicPage` read
     * from `newsLayoutEntity`. The unchecked cast trusts that each fetcher yields
     * `NewsEntityModel`.
     */
    internal fun resolveRepository(): DataSource<*, NewsEntityModel> {
        return when (newsListType) {
            NewsListType.NewsHomePage -> newsRepositoryProvider.getFetchers().newsLayoutMain
            NewsListType.NewsEntityPage, NewsListType.NewsTopicPage ->
                newsRepositoryProvider.getFetchers().newsLayoutEntity

            NewsListType.ScoresEventDetail -> newsRepositoryProvider.getFetchers().newsEntityForEvent
            NewsListType.ScoresSelvaNor, NewsListType.ScoresMatchList ->
                newsRepositoryProvider.getFetchers().newsEntityForMatchList
        } as DataSource<*, NewsEntityModel>
    }

    internal fun loadArticleHeaders(headerIds: List<String>, networkStateManager: NetworkStateManager):
            Flow<List<ArticleHeaderModel>> {
        // Each header id gets its own cached stream and its own state lock,
        // "news_article_header_state_key_<id>", so a reconnect retries each header on its own.
        val headerFlows = headerIds.map {
            val articleHeaderFlow = (newsRepositoryProvider.getFetchers()
                .newsArticleHeader as DataSource<*, ArticleHeaderModel>).stream(StoreRequest.Cached(NewsItemQuery(it), false))
            SuccessFilterFlow(
                articleHeaderFlow.withRetryOnReconnect(
                    networkStateManager,
                    StateLock(getLockTag(), "news_article_header_state_key_$it")
                )
            )
        }
        // For types whose `startsWithEmptyHeaders` holds, an empty list goes out before the
        // combined headers, so the view gets a list before any header arrives.
        return CombinedResultFlow(headerFlows.toList().toTypedArray()).onStart {
            if (getNewsListType().startsWithEmptyHeaders())
                emit(emptyList())
        }
    }

    suspend fun fetchArticleHeader(
        cacheable: Boolean,
        networkStateManager: NetworkStateManager,
        articleId: String
    ): ArticleHeaderModel? {
        // With `cacheable` set, the request may be served from cache, otherwise it is fresh. Only
        // the first result is taken, and null comes back when there is none.
        val headerFlow = (newsRepositoryProvider.getFetchers().newsArticleHeader as DataSource<*, ArticleHeaderModel>).stream(
            if (cacheable) StoreRequest.Cached(NewsItemQuery(articleId), false)
            else StoreRequest.Fresh(NewsItemQuery(articleId))
        ).withRetryOnReconnect(
                networkStateManager,
                StateLock(getLockTag(), "news_article_header_state_key_$articleId")
        ).collectFirstResult()
        return headerFlow
    }

    // Reloads the list and its article headers, then republishes them with the current entity.
    internal suspend fun fetchNewsLists(cacheable: Boolean, networkStateManager: NetworkStateManager) {
        // If the key flow yields no result, nothing is reloaded or republished.
        val newsListKey = newsListStateFlow(networkStateManager).collectFirstResult() ?: return
        val newsListFlow = resolveRepository().stream(
            if (cacheable) StoreRequest.Cached(newsListKey, false)
            else StoreRequest.Fresh(newsListKey)
        ).withRetryOnReconnect(
                networkStateManager,
                StateLock(getLockTag(), "news_state_key")
        ).collectFirstResult()
        // When there is no list result, there are no section ids, and the header list below ends
        // up empty.
        val fetchedHeaders = newsListFlow?.let { AdZoneHandler.extractSections(it) } ?: emptyList()
        // Headers are fetched one after another in section order, and any that return null are
        // dropped. For example, three ids with one failure give a list of two.
        val articleHeaderFlows = fetchedHeaders.map { fetchArticleHeader(cacheable, networkStateManager,it)
        }.filterNotNull()
        // This suspends until `shared` holds a value. Called before `observeState` has published
        // anything, it waits until then.
        val resultModelResponse = shared.first()
        val resultModel = resultModelResponse.getDataOrNull()
        // Only a data result is republished. It keeps the entity already in `shared`, and the
        // freshly fetched list supplies only the section ids.
        if (resultModel != null) {
            shared.tryEmit(
                LoadResult.Data(
                    Pair(resultModel.first, articleHeaderFlows),
                    FetchSource.Fetcher
                )
            )
        }
    }

    override fun observeState(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope
    ): Flow<LoadResult<NewsListViewState>> {
        scope.launch {
            // The supervisor job is a child of the launched job, so a failing child does not
            // cancel key collection, and all children end when the launched coroutine ends.
            val childScope = CoroutineScope(coroutineContext + SupervisorJob(coroutineContext.job))
            newsListStateFlow(networkStateManager)
                .collect(NewsStateCollector(this, this@NewsListViewModel2, networkStateManager, childScope))
        }
        // Equal consecutive results are dropped before mapping. On each data state, the action bar
        // title is pushed to the state manager before emitting, with a null title sent as an empty
        // string.
        return shared.distinctUntilChanged().mapToViewState(stateManager.state, newsListViewState)
            .transformLatest { viewState ->
                if (viewState is LoadResult.Data<*>){
                    val state = viewState.value as NewsListViewState
                    val title = state.actionBarTitle ?: ""
                    stateManager.handleEvent(NewsListViewEvent.SetActionBarTitle(title))
                }
                emit(viewState)
            }
    }

    /**
     * The saved-state key is the same value as the network lock tag.
     */
    override val stateKey: String get() = getLockTag()

    fun getLockTag(): String = networkStateLockTag

    /**
     * Default factories used by the four-argument constructor.
     */
    companion object {
        private fun createNewsListViewState(newsListType: NewsListType): NewsListStateReducer {
            return NewsListComponentsMapper(newsListType)
        }

        private fun createNavigationBarViewState(newsListType: NewsListType): NewsListNavigationProvider {
            return NewsListNavigationConfig(newsListType)
        }

        private fun createStateManager(refreshData: ArticleSlot): NewsListContract {
            return NewsListViewModel(refreshData)
        }
    }

}

/*
 * A base view model for trending articles. observeState streams cached trending data into view
 * state together with the refresh manager's state. refreshData is the callback the
 * RefreshStateManager runs to fetch again. Both streams retry on reconnect under the same lock,
 * built from the class name and STATE_KEY.
 */
package news.trending2

import app.article.model.TrendingArticlesModel
import app.draw.FeedFetchers
import app.refresh3.RefreshStateManager
import app.refresh3.RefreshViewEvent
import app.refresh3.RefreshViewModel
import store.DataSource
import store.StoreRequest
import app.viewmodel.ScopedViewModel
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry
import app.netstate.collectFirstResult
import app.netstate.withRetryOnReconnect
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import viewstate.ViewStateProvider
import viewstate.mapToViewState

abstract class TrendingViewModel(
    private val repositoryProvider: FeedFetchers,
    stateManagerFactory: (suspend (Boolean, NetworkStateManager) -> Unit) -> RefreshStateManager,
    private val viewStateFactory: TrendingViewStateFactory = GlobalContext.get().get()
) : ScopedViewModel(), ViewStateProvider, KoinComponent {

    /**
     * Uses RefreshViewModel as the state manager and the Koin-provided view state factory.
     */
    constructor(
        repositoryProvider: FeedFetchers
    ) : this(repositoryProvider, { refreshData -> RefreshViewModel(refreshData) })

    override val stateKey: String get() = key

    /**
     * This is the runtime class's simple name, so each subclass gets its own key and lock; a
     * subclass named X gives "X".
     */
    val key = this::class.simpleName.toString()

    companion object {
        private const val STATE_KEY = "trending_state_key"
    }

    /**
     * The manager is created during construction and receives a bound reference to refreshData as
     * its fetch callback.
     */
    val stateManager = stateManagerFactory(this::refreshData)

    private suspend fun refreshData(isRefresh: Boolean, networkStateManager: NetworkStateManager) {
        // isRefresh true requests StoreRequest.Cached(Unit, false); false requests
        // StoreRequest.Fresh(Unit).
        val fetch = repositoryProvider.getFetchers().trendingArticles.stream(
            request = if (isRefresh) StoreRequest.Cached(Unit, false) else StoreRequest.Fresh(Unit)
        )
        // Only the first result is awaited; the updates that follow reach the UI through
        // observeState.
        fetch
            .withRetryOnReconnect(
                networkStateManager,
                StateLockRegistry.StateLock(key, STATE_KEY)
            )
            .collectFirstResult()
    }

    override fun observeState(networkStateManager: NetworkStateManager, scope: CoroutineScope) =
        (repositoryProvider.getFetchers().trendingArticles as DataSource<*, TrendingArticlesModel>).stream(request = StoreRequest.Cached(Unit, false))
            .withRetryOnReconnect(
                networkStateManager,
                StateLockRegistry.StateLock(key, STATE_KEY)
            )
            .mapToViewState(
                stateManager.state,
                viewStateFactory
            )


    /**
     * An event that is not a RefreshViewEvent makes this cast throw ClassCastException.
     */
    override fun handleEvent(event: Any) = dispatchEvent(event as RefreshViewEvent)

    fun dispatchEvent(event: RefreshViewEvent) = stateManager.handleEvent(event)
}

/*
 * Loads the PelleZo data for one event and turns it into a component list for the screen.
 * observeState subscribes to the event detail store and maps each load result through the
 * view-state factory, combined with the refresh state manager's state. Refresh events go through
 * handleEvent to the state manager, which calls refreshPelleZo to fetch fresh data. Both paths use
 * the screen tag as the owner of their state locks.
 */
package pellezo

import app.draw.EventDetailDataFactory
import app.draw.EventKey
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry
import app.netstate.collectFirstResult
import app.netstate.retryWhileNetworkAvailable
import app.netstate.withRetryOnReconnect
import app.tab.RefreshViewModel
import app.tab.ViewEvents
import app.tab.RefreshEvent
import app.viewmodel.ScopedViewModel
import data.load.LoadResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import news.event.PelleZo
import org.koin.core.context.GlobalContext
import store.StoreRequest
import components.ComponentList
import viewstate.SaveStateWrapper
import viewstate.ViewStateProvider
import viewstate.mapToViewState

internal abstract class PelleZoViewModel(
    private val repositoryProvider: EventDetailDataFactory,
    private val viewStateFactory: PelleZoViewStateFactory,
    stateManagerFactory: (suspend (NetworkStateManager) -> Unit) -> ViewEvents,
    saveState: SaveStateWrapper
) : ScopedViewModel(), ViewStateProvider {

    /**
     * The saved state must hold a String under "eventId"; if it is missing or another type, the
     * cast throws and construction fails.
     */
    private val eventId: String = saveState["eventId"] as String
    private val eventKey = EventKey(eventId)
    /**
     * The manager receives refreshPelleZo as its refresh action, so a refresh event leads to a
     * fresh store fetch.
     */
    private val stateManager = stateManagerFactory(::refreshPelleZo)
    override val stateKey: String get() = screenTag

    /**
     * Used as the state key and as the owner of every state lock here; for event id "42" it is
     * "event-news-42".
     */
    val screenTag = "event-news-$eventId"

    /**
     * Resolves the view-state factory from the global Koin context and wraps the refresh action in
     * a RefreshViewModel.
     */
    constructor(repositoryProvider: EventDetailDataFactory, saveState: SaveStateWrapper) :
        this(
            repositoryProvider,
            GlobalContext.get().get<PelleZoViewStateFactory>(),
            { RefreshViewModel(it) },
            saveState
        )

    override fun observeState(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope
    ): Flow<LoadResult<ComponentList>> {
        // The first lambda retries the stream on reconnect under the "event_news" lock, and the
        // second retries while the network is available under a separate "event_news_sign" lock.
        val pelleZo = this.repositoryProvider.eventDetailStore.pelleZo.flowFor(
            eventKey,
            scope,
            {
                it.withRetryOnReconnect(
                    networkStateManager,
                    StateLockRegistry.StateLock(screenTag, "event_news")
                )
            },
            {
                it.retryWhileNetworkAvailable(
                    networkStateManager,
                    StateLockRegistry.StateLock(screenTag, "event_news_sign"),
                    3
                )
            }
        )

        return (pelleZo as Flow<LoadResult<PelleZo>>).mapToViewState(this.stateManager.state, this.viewStateFactory)
    }

    /**
     * Any event that is not a RefreshEvent makes this cast throw.
     */
    override fun handleEvent(event: Any) = onViewEvent(event as RefreshEvent)

    fun onViewEvent(event: RefreshEvent) {
        this.stateManager.onEvent(event)
    }

    /**
     * Suspends until the first result of a fresh request arrives, using the same "event_news" lock
     * as the observed stream.
     */
    private suspend fun refreshPelleZo(networkStateManager: NetworkStateManager) {
        repositoryProvider.eventDetailStore.pelleZo
            .stream(StoreRequest.Fresh(eventKey))
            .withRetryOnReconnect(
                networkStateManager,
                StateLockRegistry.StateLock(screenTag, "event_news")
            )
            .collectFirstResult()
    }

    companion object
}

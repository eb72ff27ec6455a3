/*
 * Builds the view state for one event's head-to-head screen by combining the event's SolleZa data
 * stream with its duel base stream and the tab state held by a separate state manager, all passed
 * through the mapper. The SolleZa stream is read from cache and retried on reconnect under a lock
 * tagged with this view model's state key. The state manager gets a callback that forces a fresh
 * load of the same data under the same lock, and incoming view events are forwarded to it.
 */
package app.h2h

import app.ads.analytics.AdsAnalyticsValues
import app.draw.EventDetailDataFactory
import app.draw.EventKey
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry
import app.netstate.collectFirstResult
import app.netstate.withRetryOnReconnect
import app.viewmodel.ScopedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import store.StoreRequest
import viewstate.SaveStateWrapper
import viewstate.ViewStateProvider
import viewstate.combineWithState

abstract class SolleZaViewModel(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: EventDetailDataFactory,
    private val solleZaViewStateFactory: H2hModelMapper,
    stateManagerFactory: (CoroutineScope, suspend (NetworkStateManager) -> Unit) -> H2hTabsContract,
) : ScopedViewModel(), ViewStateProvider {
    /**
     * Read once from the saved state; it keys both store requests and makes the state key unique
     * per event.
     */
    private val eventId: String = saveStateWrapper["eventId"]
    /**
     * The lambda is only a callback handed to the state manager, which decides when to call it to
     * force a fresh load.
     */
    private val stateManager: H2hTabsContract =
        stateManagerFactory(coroutineScope) { networkStateManager ->
            refreshSolleZa(networkStateManager)
        }
    private val eventState = EventKey(eventId)
    /**
     * Uses the subclass name, so a subclass named X showing event "abc" gets "X-abc", giving each
     * event its own lock tag.
     */
    override val stateKey: String = "${this::class.simpleName}-$eventId"

    /**
     * Convenience constructor that builds the mapper and the H2hTabsViewModel state manager
     * itself, taking the ads analytics event and sport ids from the same saved state.
     */
    constructor(
        saveStateWrapper: SaveStateWrapper,
        imageUrl: String,
        repositoryProvider: EventDetailDataFactory,
        configuration: Configuration
    ) : this(
        saveStateWrapper = saveStateWrapper,
        repositoryProvider = repositoryProvider,
        solleZaViewStateFactory = H2hComponentMapper(
            baseImageUrl = imageUrl,
            configuration = configuration,
            adsAnalyticsValues = AdsAnalyticsValues(
                eventId = saveStateWrapper["eventId"],
                sportId = saveStateWrapper["sportId"]
            )
        ),
        stateManagerFactory = { viewModelScope, refreshData ->
            H2hTabsViewModel(saveStateWrapper, viewModelScope, refreshData)
        }
    )

    /**
     * Both streams use the same EventKey, so the mapped state always describes a single event.
     */
    override fun observeState(networkStateManager: NetworkStateManager, scope: CoroutineScope): Flow<Any?> {
        val duelFlow = repositoryProvider.duelStore.duelBase.stream(StoreRequest.Cached(eventState, false))
        return (repositoryProvider.eventDetailStore.solleZa as store.DataSource<EventKey, duel.detail.SolleZa>).stream(StoreRequest.Cached(eventState, false)).withRetryOnReconnect(
            networkStateManager,
            StateLockRegistry.StateLock(
                tag = stateKey,
                key = "event_h2h_state_key"
            )
        ).combineWithState(duelFlow, stateManager.state, solleZaViewStateFactory)
    }

    /**
     * Throws ClassCastException if the event is not an H2hTabsViewEvent.
     */
    override fun handleEvent(event: Any) = sendEvent(event as H2hTabsViewEvent)

    fun sendEvent(event: H2hTabsViewEvent) {
        stateManager.handleViewEvent(event)
    }

    /**
     * Uses a Fresh request with the same lock key and tag as the observed stream, so the refresh
     * and the observed stream share one lock.
     */
    suspend fun refreshSolleZa(networkStateManager: NetworkStateManager) {
        (repositoryProvider.eventDetailStore.solleZa as store.DataSource<EventKey, duel.detail.SolleZa>).stream(StoreRequest.Fresh(eventState)).withRetryOnReconnect(
            networkStateManager,
            StateLockRegistry.StateLock(
                tag = stateKey,
                key = "event_h2h_state_key"
            )
        ).collectFirstResult()
    }

    companion object

    /**
     * Passed only to the mapper.
     */
    data class Configuration(
        val detailLargeBannerEnabled: Boolean
    )
}

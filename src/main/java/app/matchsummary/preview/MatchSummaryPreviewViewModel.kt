/*
 * Connects a cached event-preview stream from the event-detail store to a screen state, so the
 * view receives a ComponentList. Observing maps each cached LoadResult<EventPreview> through
 * viewStateFactory together with the state manager's current State. Refresh requests go the other
 * way: events reach the state manager, which calls back into refreshPreview for a fresh store
 * fetch. The event id read from saved state keys both the store request and the default lock tag,
 * and both must exist before the state manager is built.
 */
package app.matchsummary.preview

import app.analytics2.AnalyticsEvent
import components.ComponentList
import data.load.LoadResult
import app.draw.EventDetailDataFactory
import app.draw.OddsResultRequest
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry.StateLock
import app.netstate.collectFirstResult
import app.netstate.withRetryOnReconnect
import app.news.content.NewsContentConverter
import app.viewmodel.ScopedViewModel
import duel.detail.EventPreview
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.mp.KoinPlatform
import store.StoreRequest
import viewstate.BaseViewState
import viewstate.SaveStateWrapper
import viewstate.ViewStateFactory
import viewstate.ViewStateProvider
import viewstate.mapToViewState

open class MatchSummaryPreviewViewModel(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: EventDetailDataFactory,
    private val viewStateFactory:
        ViewStateFactory<EventPreview, PreviewStateManager.State, ComponentList>,
    stateManagerFactory: (
        suspend (NetworkStateManager) -> Unit,
        CoroutineScope
    ) -> BaseViewState<PreviewStateManager.State, PreviewViewEvent>,
    networkStateLockTagFactory: (String) -> String?
) : ScopedViewModel(), ViewStateProvider {

    /**
     * Builds the default mapper from a Koin-resolved NewsContentConverter and a
     * PreviewStateManager, leaving only the store and the lock-tag factory to the caller.
     */
    constructor(
        saveStateWrapper: SaveStateWrapper,
        repositoryProvider: EventDetailDataFactory,
        networkStateLockTagFactory: (String) -> String?
    ) : this(
        saveStateWrapper = saveStateWrapper,
        repositoryProvider = repositoryProvider,
        viewStateFactory = PreviewComponentsMapper(
            KoinPlatform.getKoin().get<NewsContentConverter> { createPreviewTag() }
        ),
        stateManagerFactory = { refreshData, coroutineScope ->
            createStateManager(saveStateWrapper, refreshData, coroutineScope)
        },
        networkStateLockTagFactory = networkStateLockTagFactory
    )

    /**
     * Read once at construction; it feeds eventKey and lockTag below.
     */
    private val eventId: String = saveStateWrapper["eventId"]
    private val eventKey = OddsResultRequest(eventId, OddsResultRequest.Type.SPORT_PREVIEW)

    /**
     * This is a getter, so it reads lockTag on each call even though lockTag is declared further
     * down.
     */
    override val stateKey: String get() = lockTag

    /**
     * Falls back when the factory returns null; for example, eventId "42" gives
     * "match_summary-preview-42".
     */
    val lockTag =
        networkStateLockTagFactory(eventId) ?: "match_summary-preview-$eventId"

    /**
     * Built after eventKey and lockTag, so the refresh callback it receives can already use them.
     */
    private val stateManager = stateManagerFactory(
        { networkStateManager -> refreshPreview(networkStateManager) },
        coroutineScope
    )

    override fun observeState(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope
    ): Flow<LoadResult<ComponentList>> {
        return createPreviewFlow()
            .mapToViewState(stateManager.state, viewStateFactory)
    }

    /**
     * Any event that is not a PreviewViewEvent fails the cast with a ClassCastException.
     */
    override fun handleEvent(event: Any) = sendEvent(event as PreviewViewEvent)

    fun sendEvent(event: PreviewViewEvent) {
        stateManager.handleEvent(event)
    }

    private fun createPreviewFlow(): Flow<LoadResult<EventPreview>> {
        // This is a Cached request, and observeState re-maps each emission with the latest State.
        return repositoryProvider.getEventDetailStore().eventPreview
            .stream(StoreRequest.Cached(eventKey, false))
    }

    private suspend fun refreshPreview(networkStateManager: NetworkStateManager) {
        // Suspends until the first result of a Fresh request arrives, with reconnect retries tied
        // to a StateLock built from lockTag and TAG.
        repositoryProvider.getEventDetailStore().eventPreview
            .stream(StoreRequest.Fresh(eventKey))
            .withRetryOnReconnect(networkStateManager, StateLock(lockTag, TAG))
            .collectFirstResult()
    }

    companion object {
        private const val TAG = "match_summary-preview"

        private fun createPreviewTag(): ParametersHolder {
            return parametersOf("", AnalyticsEvent.SettingsSection.PREVIEW)
        }

        private fun createStateManager(
            saveStateWrapper: SaveStateWrapper,
            refreshData: suspend (NetworkStateManager) -> Unit,
            coroutineScope: CoroutineScope
        ): PreviewStateManager {
            return PreviewStateManager(saveStateWrapper, coroutineScope, refreshData)
        }
    }
}

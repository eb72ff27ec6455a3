/*
 * Produces the stage view state for one event: it merges the cached common and base detail streams
 * of that event, and on each merged pair tells the stateManager to start or stop refreshing.
 * observeState then combines that stage model with the stateManager's own state and hands both to
 * stageFactory to build what is emitted. UI events reach the stateManager through handleEvent and
 * onViewEvent. The event id comes from saved state and also forms the state key.
 */
package app.refresh2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import app.draw.EventDetailDataFactory
import app.draw.EventKey
import app.netstate.NetworkStateManager
import app.stage.format.StageFormatter
import app.sport.SportConfigResolver
import app.sport.status.EventStageType
import app.ui.eventstage.EventStageStateMapperImpl
import app.ui.eventstage.EventStageDataModel
import app.ui.eventstage.EventStageStateMapper
import app.viewmodel.ScopedViewModel
import config.ConfigRegistry
import config.Settings2
import data.load.LoadResult
import duel.detail.DetailBaseModel
import duel.detail.DuelDetailCommonModel
import store.StoreRequest
import viewstate.SaveStateWrapper
import viewstate.ViewStateProvider

abstract class EventStageViewModel(
    private val repositoryProvider: EventDetailDataFactory,
    saveStateWrapper: SaveStateWrapper,
    private val stateManager: AnalyticsTracker,
    private val stageFormatter: (Int) -> StageFormatter = { sportId ->
        SportConfigResolver(ConfigRegistry).resolveSportConfig(sportId).detail.stageFormatter
    },
    private val stageFactory: EventStageStateMapper,
) : ScopedViewModel(), ViewStateProvider {

    private val eventId: String = saveStateWrapper.get<String>(EVENT_ID)
    // Prefixed with the runtime subclass name, so a subclass Foo showing event abc gets the key
    // Foo-abc.
    override val stateKey: String = this::class.simpleName + "-" + eventId

    // Relies on the default stageFormatter lookup through ConfigRegistry, since it passes no
    // formatter.
    constructor(
        repositoryProvider: EventDetailDataFactory,
        saveStateWrapper: SaveStateWrapper,
    ) : this(
        repositoryProvider,
        saveStateWrapper,
        stateManager = RefreshController(),
        stageFactory = EventStageStateMapperImpl()
    )

    override fun observeState(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope
    ): Flow<Any?> {
        // Emits nothing until both buildFlow and stateManager.state have produced a value, then
        // re-maps on a change from either; the casts throw if the values have other types.
        return combine(buildFlow(scope), stateManager.state) { eventStageModel, tabAnalyticsDataModel ->
            stageFactory.data(
                model = eventStageModel as EventStageDataModel,
                data = tabAnalyticsDataModel as AnalyticsTracker.TabsDataModel
            )
        }
    }

    // A value that is not a DetailEvents fails the cast with ClassCastException.
    override fun handleEvent(event: Any) = onViewEvent(event as DetailEvents)

    fun onViewEvent(event: DetailEvents) {
        stateManager.onEvent(event)
    }

    fun buildFlow(scope: CoroutineScope): Flow<EventStageDataModel> {
        val gameDetailsFlow = repositoryProvider.duelStore.duelCommon
            .stream(StoreRequest.Cached(EventKey(eventId), false))
        // Loading and error results are dropped here, so the combine below only ever sees loaded
        // data.
        val dataFilter = gameDetailsFlow.filterIsInstance<LoadResult.Data<*>>()

        val eventStartFlow = repositoryProvider.duelStore.duelBase
            .stream(StoreRequest.Cached(EventKey(eventId), false))

        return combine(dataFilter, eventStartFlow.filterIsInstance<LoadResult.Data<*>>()) { parsedResult, baseResult ->
            val baseModel = baseResult.getOrThrow() as DetailBaseModel
            // An unknown stage id gives null, which falls through to the Stop branch.
            val eventStatus = EventStageType.fromId((parsedResult.getOrThrow() as DuelDetailCommonModel).eventStageTypeId)
            // Keep refreshing only while a live-capable stage is in progress.
            if (stageFormatter(baseModel.sportId).isTimeFormatter
                && eventStatus != null
                && eventStatus.isLive()
            ) {
                // Sent again on every merged emission while live, carrying the scope that was
                // given to observeState.
                stateManager.onEvent(DetailEvents.Start(scope = scope))
            } else {
                stateManager.onEvent(DetailEvents.Stop)
            }
            EventStageDataModel(commonModel = parsedResult.getOrThrow() as DuelDetailCommonModel, baseModel = baseModel)
        }
    }

    companion object {
        const val EVENT_ID = "eventId"
    }
}

/*
 * Supplies the component list for an event's odds widget. It reads the event identifiers from
 * saved state and streams a common detail model for the event. With no participant id it streams
 * the duel common model; otherwise it streams the evneDex common model keyed by participant and
 * stage. observeState debounces these models, and for the latest one switches to a presenter
 * stream chosen by stage and the zenroLinEnabled flag. On the duel path hasStandaloneOdds is
 * written before buildFeedFlow reads it, and Refresh events force a fresh load of whichever common
 * stream is in use.
 */
package app.odds.detail

import app.draw.DetailCommonStreamRepository
import app.draw.EventKey
import app.draw.EvneDexKey
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry
import app.netstate.collectFirstResult
import app.netstate.withRetryOnReconnect
import app.odds2.Odds2Configuration
import app.sport.status.EventStageType
import app.viewmodel.ScopedViewModel
import betting.prematch.BaseOdds2Presenter
import betting.prematch.DataFactory
import components.ComponentList
import data.load.LoadResult
import data.load.mapFlow
import duel.detail.DuelDetailCommonModel
import duel.detail.EvneDexDetailCommonModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import odds.ViewModelMapper
import odds.ViewStateProviderConfiguration
import odds2.OddsWidgetComponentConfiguration
import org.koin.core.context.GlobalContext
import store.StoreRequest
import text.toAsciiLowerCaseNullable
import viewstate.SaveStateWrapper
import viewstate.ViewStateProvider

/**
 * The secondary constructor and Factory both delegate to this primary constructor, which receives
 * every collaborator directly.
 */
open class OddsViewModel(
    saveStateWrapper: SaveStateWrapper,
    networkStateLockTagFactory: (String) -> String?,
    private val stateManager: DataRequest,
    private val viewStateFactory: OddsWidgetContract,
    private val detailCommonStreamRepository: DetailCommonStreamRepository,
    private val odds2Configuration: Odds2Configuration,
    private val hasStandaloneOddsComparison: (DuelDetailCommonModel) -> Boolean,
    private val odds2FlowProviderFactory: DataFactory
) : ScopedViewModel(), ViewStateProvider {

    // Resolves the remaining dependencies from the global Koin container.
    constructor(
        saveStateWrapper: SaveStateWrapper,
        networkStateLockTagFactory: (String) -> String?,
        detailCommonStreamRepository: DetailCommonStreamRepository,
        configuration: ViewStateProviderConfiguration,
        hasStandaloneOddsComparison: (DuelDetailCommonModel) -> Boolean
    ) : this(
        saveStateWrapper = saveStateWrapper,
        networkStateLockTagFactory = networkStateLockTagFactory,
        stateManager = GlobalContext.get().get<DataRequest.StateFactory>().create(saveStateWrapper),
        viewStateFactory = GlobalContext.get().get<OddsWidgetContract>(),
        detailCommonStreamRepository = detailCommonStreamRepository,
        odds2Configuration = configuration.toOdds2Configuration(saveStateWrapper),
        hasStandaloneOddsComparison = hasStandaloneOddsComparison,
        odds2FlowProviderFactory = GlobalContext.get().get<DataFactory>()
    )

    /**
     * These values are read once at construction: eventId and sportId through get, and the
     * participant and stage ids through getOrNull, so those two may be null.
     */
    private val eventId: String = saveStateWrapper.get("eventId")
    private val sportId: Int = saveStateWrapper.get("sportId")
    private val eventParticipantId: String? = saveStateWrapper.getOrNull("eventParticipantId")
    private val stageId: String? = saveStateWrapper.getOrNull("stageId")
    /**
     * The tag factory's result wins. Only when it returns null is a key built from the runtime
     * class name (a subclass's name for subclasses), sport id and event id. The converted
     * participant id is appended right after the event id with no separator, e.g. sport 1 and
     * event "abc" give "OddsViewModel-1-abc" plus that suffix.
     */
    override val stateKey = networkStateLockTagFactory.invoke(eventId) ?: "${this::class.simpleName}-$sportId-$eventId${eventParticipantId.toAsciiLowerCaseNullable()}"
    /**
     * This flag picks the duel common stream in both eventFeedFlow and loadFeedState; a present
     * participant id picks the evneDex stream instead.
     */
    private val hasNoParticipant = eventParticipantId == null

    /**
     * The presenter is built lazily, so it is only created once buildFeedFlow first selects it.
     * Both presenters share stateManager, odds2Configuration and stateKey.
     */
    private val duelFlowLazy = lazy {
        odds2FlowProviderFactory.createSecondary(
            stateManager,
            odds2Configuration,
            stateKey
        )
    }

    private val evneDexFlowLazy = lazy {
        odds2FlowProviderFactory.createPrimary(
            stateManager,
            odds2Configuration,
            stateKey
        )
    }

    /**
     * This is written only in the duel branch of eventFeedFlow and read by buildFeedFlow, so on
     * the evneDex path it stays false.
     */
    private var hasStandaloneOdds: Boolean = false

    private val duelFlow: BaseOdds2Presenter by duelFlowLazy
    private val evneDexFlow: BaseOdds2Presenter by evneDexFlowLazy

    private fun createEventRequest() = EventKey(eventId)
    /**
     * orEmpty turns a null participant into an empty id. This key is only requested when a
     * participant id exists.
     */
    private fun createRequest() = EvneDexKey(eventId, eventParticipantId.orEmpty(), stageId)

    private fun buildFeedFlow(
        event: OddsWidgetComponentConfiguration,
        networkStateManager: NetworkStateManager
    ): Flow<LoadResult<ComponentList>> {
        // A stage id that fromId cannot resolve is treated as Scheduled.
        val eventStageType = EventStageType.fromId(event.eventStageTypeId) ?: EventStageType.Scheduled
        // The secondary presenter needs both the flag and a live stage. A live event with the flag
        // off still uses evneDexFlow.
        val flow = if (odds2Configuration.zenroLinEnabled && EventStageType.isLive(eventStageType.id)) {
            duelFlow
        } else {
            evneDexFlow
        }
        // Each emission is cast to OddsWidgetContract.Model and combined with the state manager's
        // current value at that moment.
        return flow.createStreamFlow(
            networkStateManager,
            event,
            eventStageType,
            hasStandaloneOdds
        ).mapFlow { viewStateFactory.data(stateManager.state.value, it as OddsWidgetContract.Model) }
    }

    private fun duelCommonFeedFlow(
        networkStateManager: NetworkStateManager,
        forceRefresh: Boolean = false
    ): Flow<LoadResult<DuelDetailCommonModel>> {
        // forceRefresh chooses a Fresh request over a Cached one built with false; only
        // loadFeedState passes true.
        val request = if (forceRefresh) {
            StoreRequest.Fresh(createEventRequest())
        } else {
            StoreRequest.Cached(createEventRequest(), false)
        }
        // Retries on reconnect run under a lock keyed by stateKey, and each common stream uses its
        // own tag.
        return detailCommonStreamRepository.duelCommon.stream(request)
            .withRetryOnReconnect(networkStateManager, StateLockRegistry.StateLock(stateKey, "duel_common_state_key"))
    }

    private fun evneDexCommonFeedFlow(
        networkStateManager: NetworkStateManager,
        forceRefresh: Boolean = false
    ): Flow<LoadResult<EvneDexDetailCommonModel>> {
        val request = if (forceRefresh) {
            StoreRequest.Fresh(createRequest())
        } else {
            StoreRequest.Cached(createRequest(), false)
        }
        return detailCommonStreamRepository.evneDexCommon.stream(request)
            .withRetryOnReconnect(networkStateManager, StateLockRegistry.StateLock(stateKey, "no_duel_common_state_key"))
    }

    private fun eventFeedFlow(
        networkStateManager: NetworkStateManager
    ): Flow<OddsWidgetComponentConfiguration> = if (hasNoParticipant) {
        // Only Data results pass this filter, so loading and error emissions never reach
        // observeState.
        duelCommonFeedFlow(networkStateManager)
            .filterIsInstance<LoadResult.Data<DuelDetailCommonModel>>()
            .map {
                val model = it.getOrThrow()
                // This side effect must run before the mapped configuration reaches buildFeedFlow,
                // which reads the flag.
                hasStandaloneOdds = hasStandaloneOddsComparison.invoke(model)
                ViewModelMapper.fromModel(model)
            }
    } else {
        evneDexCommonFeedFlow(networkStateManager)
            .filterIsInstance<LoadResult.Data<EvneDexDetailCommonModel>>()
            .map {
                ViewModelMapper.fromSummaryModel(it.getOrThrow())
            }
    }

    /**
     * The method waits for the first result of a fresh request and then returns, discarding the
     * value.
     */
    private suspend fun loadFeedState(networkStateManager: NetworkStateManager) {
        if (hasNoParticipant) {
            duelCommonFeedFlow(networkStateManager, forceRefresh = true).collectFirstResult()
        } else {
            evneDexCommonFeedFlow(networkStateManager, forceRefresh = true).collectFirstResult()
        }
    }

    /**
     * The event must be an OddsFilterEvent, otherwise the cast throws.
     */
    override fun handleEvent(event: Any) = onViewEvent(event as OddsFilterEvent)

    fun onViewEvent(event: OddsFilterEvent) {
        when (event) {
            is OddsFilterEvent.Refresh -> {
                // The refresh runs in the scope carried by the event, not in this view model's
                // scope.
                event.scope.launch {
                    loadFeedState(event.networkStateManager)
                }
            }

            else -> stateManager.handleViewEvent(event)
        }
    }

    /**
     * Configurations arriving within 300 ms collapse to the last one. flatMapLatest then cancels
     * the previous presenter stream whenever a newer configuration arrives.
     */
    override fun observeState(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope
    ): Flow<LoadResult<ComponentList>> =
        eventFeedFlow(networkStateManager)
            .debounce(300)
            .flatMapLatest { eventData ->
                buildFeedFlow(eventData, networkStateManager)
            }

    /**
     * The Factory builds the same object as the secondary constructor, but takes its dependencies
     * as constructor arguments instead of looking them up in the global Koin container.
     */
    class Factory(
        private val stateManagerFactory: DataRequest.StateFactory,
        private val viewStateFactory: OddsWidgetContract,
        private val odds2FlowProviderFactory: DataFactory
    ) {
        fun create(
            saveStateWrapper: SaveStateWrapper,
            networkStateLockTagFactory: (String) -> String?,
            detailCommonStreamRepository: DetailCommonStreamRepository,
            configuration: ViewStateProviderConfiguration,
            hasStandaloneOddsComparison: (DuelDetailCommonModel) -> Boolean
        ) = OddsViewModel(
            saveStateWrapper = saveStateWrapper,
            networkStateLockTagFactory = networkStateLockTagFactory,
            stateManager = stateManagerFactory.create(saveStateWrapper),
            viewStateFactory = viewStateFactory,
            detailCommonStreamRepository = detailCommonStreamRepository,
            odds2Configuration = configuration.toOdds2Configuration(saveStateWrapper),
            hasStandaloneOddsComparison = hasStandaloneOddsComparison,
            odds2FlowProviderFactory = odds2FlowProviderFactory
        )
    }
}

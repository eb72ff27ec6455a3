/*
 * Loads event statistics for the event and sport ids held in saved state and exposes them as a
 * view-state flow for a tabbed screen. observeState streams the store with reconnect and bounded
 * retry policies, then maps each load result through the view-state factory together with the tab
 * state manager's state. Tab events go to that manager, which can call refreshData to force a
 * fresh fetch.
 */
package statistics

import app.ads.analytics.AdsAnalyticsValues
import app.draw.EventDetailDataFactory
import app.draw.EventKey
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry.StateLock
import app.netstate.collectFirstResult
import app.netstate.retryWhileNetworkAvailable
import app.netstate.withRetryOnReconnect
import app.tab.TabEvent
import app.tab.TabsViewModel
import app.viewmodel.ScopedViewModel
import config.ConfigFactory
import config.ConfigRegistry
import config.Settings2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import store.StoreRequest
import app.tab.TabContract
import viewstate.SaveStateWrapper
import viewstate.ViewStateProvider
import viewstate.mapToViewState
import detailtypes.StatisticsType

open class StatisticsViewModel(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: EventDetailDataFactory,
    private val configResolver: ConfigFactory,
    private val statisticsViewStateFactory: StatisticsViewStateFactory,
    stateManagerFactory: (CoroutineScope, suspend (NetworkStateManager) -> Unit) -> TabContract
) : ScopedViewModel(), ViewStateProvider {

    /**
     * Chooses SummaryStatisticsModelMapper when isSummary is set. Otherwise it uses a
     * StatisticsModelMapper fed the saved event and sport ids for ad analytics. The tab state
     * manager is a TabsViewModel.
     */
    constructor(
        saveStateWrapper: SaveStateWrapper,
        repositoryProvider: EventDetailDataFactory,
        configuration: Configuration
    ) : this(
        saveStateWrapper,
        repositoryProvider,
        ConfigRegistry,
        if (configuration.isSummary) {
            SummaryStatisticsModelMapper()
        } else {
            StatisticsModelMapper(
                configuration = configuration,
                adsAnalyticsValues = AdsAnalyticsValues(
                    saveStateWrapper.get<String>(EVENT_ID),
                    saveStateWrapper.get<Int>(SPORT_ID)
                )
            )
        },
        { viewModelScope, refreshData -> TabsViewModel(saveStateWrapper, viewModelScope, refreshData) }
    )

    companion object {
        private const val EVENT_ID = "eventId"
        private const val SPORT_ID = "sportId"
        // Lock names combined with stateKey, so the two retry policies each hold their own lock.
        private const val STATISTICS_STATE_KEY = "statistics_state_key"
        private const val STATISTICS_SIGNS_STATE_KEY = "statistics_signs_state_key"
        private const val SIGNS_RETRY_COUNT = 3
    }

    private val eventId = saveStateWrapper.get<String>(EVENT_ID)
    private val sportId = saveStateWrapper.get<Int>(SPORT_ID)
    private val eventRequest = EventKey(eventId)

    /**
     * Receives refreshData so the tab state manager can trigger a fresh load in this view model's
     * scope.
     */
    private val stateManager = stateManagerFactory(coroutineScope, ::refreshData)
    /**
     * This is a getter, so the sport's config is looked up on every access. The NODE statistics
     * type selects the node-based store, and any other type selects the plain one.
     */
    val statisticsRepository
        get() = if (configResolver.createFor(Settings2.forSport(sportId)).detail.statisticsType == StatisticsType.NODE) {
            repositoryProvider.eventDetailStore.eventStatisticsNode
        } else {
            repositoryProvider.eventDetailStore.eventStatistics
        }

    override fun observeState(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope
    ): Flow<Any?> {
        // The first policy retries on reconnect, and the second retries while the network is up,
        // at most SIGNS_RETRY_COUNT (3) times. The result is cast unchecked to a flow of
        // EventStatistics load results before mapping.
        return statisticsRepository.flowFor(
            eventRequest,
            scope,
            {
                it.withRetryOnReconnect(
                    networkStateManager = networkStateManager,
                    stateLock = StateLock(stateKey, STATISTICS_STATE_KEY)
                )
            },
            {
                it.retryWhileNetworkAvailable(
                    networkStateManager = networkStateManager,
                    stateLock = StateLock(stateKey, STATISTICS_SIGNS_STATE_KEY),
                    maxRetries = SIGNS_RETRY_COUNT
                )
            }
        ).let { it as Flow<data.load.LoadResult<duel.detail.EventStatistics>> }.mapToViewState(stateManager.state, statisticsViewStateFactory)
    }

    /**
     * Any event that is not a TabEvent throws ClassCastException.
     */
    override fun handleEvent(event: Any) = onEvent(event as TabEvent)

    fun onEvent(event: TabEvent) {
        stateManager.onEvent(event)
    }

    /**
     * Requests a Fresh load of the event under the main stream's lock and suspends until
     * collectFirstResult returns the first result.
     */
    private suspend fun refreshData(networkStateManager: NetworkStateManager) {
        statisticsRepository.stream(
            StoreRequest.Fresh(key = eventRequest)
        ).withRetryOnReconnect(
            networkStateManager = networkStateManager,
            stateLock = StateLock(stateKey, STATISTICS_STATE_KEY)
        ).collectFirstResult()
    }

    /**
     * Uses the runtime class name, so a subclass gets its own key. For example, event id abc gives
     * StatisticsViewModel-abc.
     */
    override val stateKey: String = this::class.simpleName + "-" + eventId

    data class Configuration(
        val detailLargeBannerEnabled: Boolean,
        val isSummary: Boolean
    )
}

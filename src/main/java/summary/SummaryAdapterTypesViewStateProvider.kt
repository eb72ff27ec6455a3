package summary

import app.betting2.BooleanCombiner
import app.draw.EventDetailDataFactory
import app.draw.EventKey
import app.eventdetail.ads.EventSummaryViewModel
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry.StateLock
import app.netstate.collectFirstResult
import app.netstate.withRetryOnReconnect
import app.tab.RefreshEvent
import app.tab.RefreshViewModel
import app.viewmodel.ScopedViewModel
import data.load.LoadResult
import duel.detail.DuelDetailCommonModel
import feature.ComponentFeature
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import store.StoreRequest
import summary.EventSummaryAdapterTypesViewState.AdapterType
import viewstate.SaveStateWrapper

/**
 * Turns the event's common detail data into the list of parts its summary tab shows. A part is
 * listed when its data is there and its feature is switched on, in the order of [AdapterType].
 * oddsAffiliateEnabled and prematchOddsOverFsdsEnabled are taken for the odds parts' own providers
 * and do not change which parts are listed.
 */
class SummaryAdapterTypesViewStateProvider(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: EventDetailDataFactory,
    private val geoIpValidator: BooleanCombiner,
    private val odds2WidgetZenroLinEnabled: Boolean,
    oddsAffiliateEnabled: Boolean,
    private val oddsEnabled: Boolean,
    prematchOddsOverFsdsEnabled: Boolean,
    private val odds2WidgetEnabled: Boolean,
    private val gamblingEnabled: Boolean,
    private val zenroLinEnabled: Boolean,
    private val fsNewsWidgetEnabled: Boolean,
    private val renleRenEnabled: Boolean,
    private val renleRenSportIds: List<*>,
) : ScopedViewModel() {

    private val eventId: String = saveStateWrapper.get("eventId")

    private val sportId: Int = saveStateWrapper.get<Number>("sportId").toInt()

    private val eventKey = EventKey(eventId)

    private val stateLock = StateLock(EventSummaryViewModel.createNetworkStateLockTag(eventId), "SUMMARY_ADAPTER_TYPES_STATE_KEY")

    private val stateManager = RefreshViewModel(::refreshData)

    fun dispatchEvent(event: RefreshEvent) = stateManager.onEvent(event)

    /**
     * Cached read without refresh; fresh loads come through [dispatchEvent].
     */
    fun createStateFlow(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope,
    ): Flow<LoadResult<EventSummaryAdapterTypesViewState>> =
        repositoryProvider.getDuelStore().duelCommon
            .stream(StoreRequest.Cached(eventKey, refresh = false))
            .withRetryOnReconnect(networkStateManager, stateLock)
            .map { result -> result.map { EventSummaryAdapterTypesViewState(adapterTypes(it)) } }

    private suspend fun refreshData(networkStateManager: NetworkStateManager) {
        repositoryProvider.getDuelStore().duelCommon
            .stream(StoreRequest.Fresh(eventKey))
            .withRetryOnReconnect(networkStateManager, stateLock)
            .collectFirstResult()
    }

    private fun adapterTypes(model: DuelDetailCommonModel): List<AdapterType> {
        val isLive = model.isEventStageLive
        // The geo check turns betting off for a live event in a restricted country, as for the
        // odds tab.
        val oddsAllowed = geoIpValidator.combine(gamblingEnabled && oddsEnabled, isLive)
        return AdapterType.entries.filter { adapterType ->
            when (adapterType) {
                AdapterType.TOP_MEDIA -> model.features.contains(ComponentFeature.REPORT) ||
                    model.features.contains(ComponentFeature.HIGHLIGHTS_OFFICIAL_TOP)
                AdapterType.PRE_MATCH_ODDS -> oddsAllowed && !odds2WidgetEnabled && !isLive && !model.isEventStageCompleted
                AdapterType.LIVE_ODDS -> geoIpValidator.combine(gamblingEnabled && zenroLinEnabled, isLive) && isLive &&
                    !(odds2WidgetEnabled && odds2WidgetZenroLinEnabled)
                AdapterType.ODDS_2 -> oddsAllowed && odds2WidgetEnabled
                AdapterType.GAMBLE_RESPONSIBLY -> gamblingEnabled
                AdapterType.TOP_STATS, AdapterType.STATISTICS -> !model.statsData.isNullOrEmpty()
                AdapterType.PLAYER_SCRATCHES -> model.features.contains(ComponentFeature.SCRATCH)
                AdapterType.FS_NEWS -> fsNewsWidgetEnabled
                AdapterType.MATCH_POLL -> renleRenEnabled && renleRenSportIds.contains(sportId.toString())
                AdapterType.AUDIO_COMMENTARY -> model.audioCommentUrls.isNotEmpty()
                // These parts read data of their own and show nothing while it is empty.
                AdapterType.SUMMARY_RESULTS, AdapterType.MATCH_INFO, AdapterType.BROADCASTING,
                AdapterType.TEAM_FORM, AdapterType.PREVIEW, AdapterType.CURRENT_GAME -> true
            }
        }
    }
}

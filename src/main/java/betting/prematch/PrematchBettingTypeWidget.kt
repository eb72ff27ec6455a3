/*
 * Streams the pre-match betting-type menu for one event participant and turns the selected menu
 * entry into a widget fed by one odds stream per bookmaker. Each view-state emission restarts the
 * menu stream. Menu data is paired with the view state and passed to createMenuFlow, which gives
 * buildWidgetFlow a factory for the odds flows. The menu stream and the odds streams both retry on
 * reconnect under a state lock built from the same tag and key string.
 */
package betting.prematch

import app.mapper4.FullBetFetcher.FullBetKey
import app.mapper4.ParticipantBetFetcher.Key as ParticipantKey
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry
import app.netstate.withRetryOnReconnect
import app.odds.detail.DataRequest
import app.odds2.BettingTypes
import app.odds2.Odds2Configuration
import app.odds2.Odds2ItemModel
import app.sport.status.EventStageType
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import odds2.OddsWidgetComponentConfiguration
import store.DataSource
import store.StoreRequest

internal class PrematchBettingTypeWidget(
    stateManager: DataRequest,
    odds2Configuration: Odds2Configuration,
    private val networkStateLockTag: String,
    private val prematchOddsBettingTypeMenu: DataSource<ParticipantKey, BettingTypes>,
    private val prematchOdds: DataSource<FullBetKey, Odds2ItemModel>,
) : BaseOdds2Presenter(stateManager, odds2Configuration) {

    // Only the first read asks for fresh data; later reads may be served from the cache.
    private var shouldLoad = true
        get() = field.also { shouldLoad = false }

    /**
     * The key is built anew from the configuration's event and participant ids on every call.
     */
    fun participantKey() = ParticipantKey(odds2Configuration.eventId, odds2Configuration.eventParticipantId)

    /**
     * A true live flag requests fresh data and a false one a cached read. createStreamFlow passes
     * shouldLoad as this flag, so only the first menu request bypasses the cache.
     */
    override fun createLiveFlow(
        networkStateManager: NetworkStateManager,
        live: Boolean,
    ) = prematchOddsBettingTypeMenu.stream(
        if (live) StoreRequest.Fresh(participantKey()) else StoreRequest.Cached(participantKey(), false)
    ).withRetryOnReconnect(
        networkStateManager,
        StateLockRegistry.StateLock(networkStateLockTag, "odds2_prematch_betting_type_menu_state_key")
    )

    override fun createStreamFlow(
        networkStateManager: NetworkStateManager,
        widgetConfiguration: OddsWidgetComponentConfiguration,
        eventStageType: EventStageType,
        showMenu: Boolean,
    ) = stateManager.state
        .transformLatest {
            // transformLatest cancels the previous menu stream on each new view state. Reading
            // shouldLoad here flips it, so the first state gets StoreRequest.Fresh and the second
            // and later states get StoreRequest.Cached.
            emitAll(createLiveFlow(networkStateManager, shouldLoad))
        }.transformLatest { bettingTypeMenu ->
            bettingTypeMenu.dataOrNull?.let {
                // Responses without data, such as loading or error states, are dropped.
                // updateOddsState receives this collector and emits the values that the next step
                // destructures into menu and state.
                updateOddsState(stateManager.state.value, it, this)
            }
        }.transformLatest { (menu, state) ->
            emitAll(
                createMenuFlow(
                    menu = menu,
                    state = state,
                    widgetConfiguration = widgetConfiguration,
                    networkStateManager = networkStateManager,
                    eventStageType = eventStageType,
                    isLive = false,
                    showMenu = showMenu
                )
            )
        }

    /**
     * isLive is forwarded as hasZenroLin and showMenu as hasStandaloneOddsComparison. The stream
     * flow always calls this with isLive set to false.
     */
    override fun createMenuFlow(
        menu: BettingTypes,
        state: DataRequest.ViewState,
        widgetConfiguration: OddsWidgetComponentConfiguration,
        networkStateManager: NetworkStateManager,
        eventStageType: EventStageType,
        isLive: Boolean,
        showMenu: Boolean,
    ) = buildWidgetFlow(
        menu = menu,
        state = state,
        widgetConfiguration = widgetConfiguration,
        oddsType = BettingTypes.OddsType.PRE_MATCH,
        eventStageType = eventStageType,
        hasZenroLin = isLive,
        flows = { selectedBettingTypeMenuItem ->
            selectedBettingTypeMenuItem.ids.map {
                // Each id of the selected menu item is used as a bookmaker id, giving one cached
                // odds stream per bookmaker. An item with no ids yields an empty list of flows.
                prematchOdds.stream(
                    StoreRequest.Cached(
                        FullBetKey(
                            eventId = odds2Configuration.eventId,
                            eventParticipantId = odds2Configuration.eventParticipantId,
                            bookmakerId = it,
                            betType = selectedBettingTypeMenuItem.type.name,
                            betScope = selectedBettingTypeMenuItem.scope.name
                        ),
                        false
                    )
                ).withRetryOnReconnect(
                    networkStateManager,
                    StateLockRegistry.StateLock(networkStateLockTag, "odds2_prematch_betting_type_menu_state_key")
                )
            }
        },
        hasStandaloneOddsComparison = showMenu
    )
}

/*
 * Abstract base for odds widget presenters. Subclasses supply the live, stream and menu flows, and
 * the base class does two shared jobs. updateOddsState checks the view state's betting type and
 * odds type against the menu. It either passes the pair on or sends one reset event to
 * stateManager and emits nothing. buildWidgetFlow picks the selected menu item, asks the caller
 * for that item's flows and combines their results into one OddsWidgetContract.Model.
 */
package betting.prematch

import app.odds.detail.DataRequest
import app.odds.detail.OddsFilterEvent
import app.odds.detail.OddsWidgetContract
import app.odds2.BettingTypes
import app.odds2.Odds2Configuration
import app.odds2.Odds2ItemModel
import app.odds2.Odds2Model
import app.odds2.hasItemsAndOptions
import app.odds2.selectedOrLastItem
import app.sport.status.EventStageType
import data.load.FetchSource
import data.load.LoadResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flowOf
import app.netstate.NetworkStateManager
import odds2.OddsWidgetComponentConfiguration
import kotlin.Lazy

/**
 * stateManager only receives reset events here. odds2Configuration gives the event, sport and
 * participant ids, and it is placed into every model this class emits.
 */
abstract class BaseOdds2Presenter(
    val stateManager: DataRequest,
    val odds2Configuration: Odds2Configuration
) {

    /**
     * Detail params are built only when no event participant id is configured; with a participant
     * id set, the model carries null params.
     */
    fun buildRequestParams(): Odds2Model.DuelDetailParams? =
        when {
            // Example: eventId "e1", sportId 1 and no participant id give DuelDetailParams("e1",
            // 1).
            odds2Configuration.eventParticipantId == null ->
                Odds2Model.DuelDetailParams(odds2Configuration.eventId, odds2Configuration.sportId)
            else -> null
        }

    /**
     * Subclasses implement these three flow builders; nothing in this class calls them.
     */
    abstract fun createLiveFlow(networkStateManager: NetworkStateManager, lockTag: Boolean): Flow<LoadResult<*>>

    abstract fun createStreamFlow(
        networkStateManager: NetworkStateManager,
        widgetConfiguration: OddsWidgetComponentConfiguration,
        eventStageType: EventStageType,
        lockTag: Boolean
    ): Flow<LoadResult<*>>

    abstract fun createMenuFlow(
        menu: BettingTypes,
        state: DataRequest.ViewState,
        widgetConfiguration: OddsWidgetComponentConfiguration,
        networkStateManager: NetworkStateManager,
        eventStageType: EventStageType,
        lockTag: Boolean,
        shouldLoad: Boolean
    ): Flow<LoadResult<*>>

    // Resets a selection the menu no longer offers, otherwise passes menu and state on
    suspend fun updateOddsState(
        state: DataRequest.ViewState,
        menu: BettingTypes,
        subscriber: FlowCollector<Pair<BettingTypes, DataRequest.ViewState>>
    ) {
        // A menu without items or options gives nothing to check against, so no reset event is
        // sent.
        if (!menu.hasItemsAndOptions()) {
            subscriber.emit(menu to state)
            return
        }

        // The lookup is lazy: it runs at most once, and only if one of the two checks below needs
        // it.
        val menuState = lazy { findMatchingMenuState(menu, state) }

        val shouldClearMenu =
            state.bettingType != null && resolveMenuState(menuState) == null
        // Example: oddsType LIVE while the matching item's options hold only "PRE_MATCH" gives
        // false, so the odds type is reset. If no item matches, the safe call yields null, and
        // null == false is false, so this check stays off.
        val shouldClearOdds =
            state.oddsType != null && resolveMenuState(menuState)?.options?.contains(state.oddsType.name) == false

        // Order matters: a stale betting type wins over a stale odds type, so at most one event is
        // sent per call. Whenever an event is sent, the menu and state pair is not emitted.
        when {
            shouldClearMenu -> stateManager.handleViewEvent(OddsFilterEvent.SelectBettingType(""))
            shouldClearOdds -> stateManager.handleViewEvent(OddsFilterEvent.SelectOddsType(""))
            else -> subscriber.emit(menu to state)
        }
    }


    /**
     * The flows callback receives the chosen menu item. The order of the list it returns is the
     * order of the item models inside Odds2Model.
     */
    fun buildWidgetFlow(
        menu: BettingTypes,
        state: DataRequest.ViewState,
        widgetConfiguration: OddsWidgetComponentConfiguration,
        oddsType: BettingTypes.OddsType,
        eventStageType: EventStageType,
        hasZenroLin: Boolean,
        hasStandaloneOddsComparison: Boolean,
        flows: (selected: BettingTypes.Item) -> List<Flow<LoadResult<*>>>
    ): Flow<LoadResult<*>> =
        when {
            // With nothing to show, emits a single placeholder model: home-draw-away, pre-match,
            // scheduled, no winner outcome and no start time.
            menu.hasItemsAndOptions().not() -> flowOf(
                LoadResult.Data(
                    OddsWidgetContract.Model(
                        null,
                        odds2Configuration,
                        false,
                        false,
                        BettingTypes.Item.Type.HOME_DRAW_AWAY,
                        BettingTypes.OddsType.PRE_MATCH,
                        EventStageType.Scheduled,
                        null,
                        null
                    ),
                    FetchSource.Fetcher
                )
            )
            else -> {
                // Example: state bettingType null while the menu has a selected item of type X
                // gives X. A non-null state value always wins.
                val selectedMenuItem = state.bettingType ?: menu.selectedOrLastItem.type
                // first throws NoSuchElementException when no menu item has the chosen type.
                val flowList =
                    flows(menu.items.first { menuItem -> menuItem.type == selectedMenuItem })

                // Emits only once every flow has delivered data
                combineTransform(flowList) { array ->
                    if (array.all { it is LoadResult.Data<*> }) {
                        // combineTransform runs again whenever any flow emits, once every flow has
                        // emitted at least once. A non-Data result in the array suppresses output,
                        // so collectors keep the last model they received. Each data value must be
                        // an Odds2ItemModel, or the cast throws.
                        emit(
                            LoadResult.Data(
                                OddsWidgetContract.Model(
                                    Odds2Model(
                                        buildRequestParams(),
                                        menu,
                                        array.map { it.dataOrNull as Odds2ItemModel }
                                    ),
                                    odds2Configuration,
                                    hasStandaloneOddsComparison,
                                    hasZenroLin,
                                    selectedMenuItem,
                                    oddsType,
                                    eventStageType,
                                    widgetConfiguration.oddsWinnerOutcome,
                                    widgetConfiguration.startTime
                                ),
                                FetchSource.Fetcher
                            )
                        )
                    }
                }
            }
        }

    /**
     * Reading value runs findMatchingMenuState on the first call and returns the cached result
     * afterwards.
     */
    private fun resolveMenuState(it: Lazy<BettingTypes.Item?>): BettingTypes.Item? =
        it.value

    /**
     * This returns null when no item type equals state.bettingType.
     */
    private fun findMatchingMenuState(
        menu: BettingTypes,
        state: DataRequest.ViewState
    ): BettingTypes.Item? =
        menu.items.find { item -> item.type == state.bettingType }
}

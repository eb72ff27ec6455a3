/*
 * Holds the odds widget's selected betting type and odds type as a read-only state flow. Both
 * values are restored from saved state when the view model is built and written back whenever a
 * selection event changes them. Selection events carry string ids, which are converted to types
 * before they are stored, and a refresh event leaves the state unchanged. The nested factory
 * builds the view model from a save-state wrapper.
 */
package app.odds.detail

import app.odds.detail.DataRequest.ViewState
import app.odds2.BettingTypes.Item.Type as BettingType
import app.odds2.BettingTypes.OddsType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import viewstate.SaveStateWrapper

class OddsFilterViewModel(private val saveStateWrapper: SaveStateWrapper) : DataRequest {

    /**
     * Initial values are read from the same keys that handleViewEvent writes, so a recreated view
     * model resumes the last selection.
     */
    private val selectionState = MutableStateFlow(ViewState(
        saveStateWrapper.get("SELECTED_BETTING_TYPE"),
        saveStateWrapper.get("SELECTED_ODDS_TYPE"),
    ))
    override val state: StateFlow<ViewState> = selectionState.asStateFlow()

    override fun handleViewEvent(viewEvent: OddsFilterEvent) {
        // The when covers every subclass of the sealed event type, so adding a new event requires
        // a branch here. Refresh makes no change.
        when (viewEvent) {
            is OddsFilterEvent.SelectBettingType -> {
                selectionState.update {
                    // The save happens inside the update lambda, which update may run more than
                    // once if the state changes concurrently, so the last write matches the stored
                    // state.
                    it.copy(bettingType = BettingType.fromId(viewEvent.bettingTypeId)).also { state ->
                        saveStateWrapper.set("SELECTED_BETTING_TYPE", state.bettingType)
                    }
                }
            }

            is OddsFilterEvent.SelectOddsType -> {
                selectionState.update {
                    it.copy(oddsType = OddsType.fromId(viewEvent.oddsTypeId)).also { state ->
                        saveStateWrapper.set("SELECTED_ODDS_TYPE", state.oddsType)
                    }
                }
            }

            is OddsFilterEvent.Refresh -> {}
        }
    }

    class Factory() : DataRequest.StateFactory {

        override fun create(saveStateWrapper: SaveStateWrapper): DataRequest {
            return OddsFilterViewModel(saveStateWrapper)
        }
    }
}

package app.odds.detail

import app.odds2.BettingTypes
import kotlinx.coroutines.flow.StateFlow
import viewstate.SaveStateWrapper

/**
 * Holds the betting type and odds type the user picked in the odds filter, and takes the filter's
 * events.
 */
interface DataRequest {
    val state: StateFlow<ViewState>

    fun handleViewEvent(viewEvent: OddsFilterEvent)

    /**
     * A null value means nothing is picked, so the menu's own selection applies.
     */
    data class ViewState(
        val bettingType: BettingTypes.Item.Type?,
        val oddsType: BettingTypes.OddsType?,
    )

    fun interface StateFactory {
        fun create(saveStateWrapper: SaveStateWrapper): DataRequest
    }
}

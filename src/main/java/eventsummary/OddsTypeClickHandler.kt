package eventsummary

import app.eventdetail2.EventBettingActions
import app.model4.TabsItemComponentConfiguration

/**
 * Notifies [EventBettingActions.onOddsTypeSelected] when the user selects an odds type tab.
 */
class OddsTypeClickHandler(
    private val bettingActions: EventBettingActions,
) : (TabsItemComponentConfiguration) -> Unit {
    /**
     * Mirrors BettingTypeClickHandler but calls onOddsTypeSelected; swapping the two sends tab clicks
     * to the wrong action.
     */
    fun handle(tab: TabsItemComponentConfiguration) = bettingActions.onOddsTypeSelected(tab)

    override fun invoke(tab: TabsItemComponentConfiguration) = handle(tab)
}

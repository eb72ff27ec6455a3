package eventsummary

import app.eventdetail2.EventBettingActions
import app.model4.TabsItemComponentConfiguration

/**
 * Notifies [EventBettingActions.onBettingTypeSelected] when the user selects a betting type tab.
 */
class BettingTypeClickHandler(
    private val bettingActions: EventBettingActions,
) : (TabsItemComponentConfiguration) -> Unit {
    /**
     * The tab is passed through unchanged; any index or selection state must come from the tab
     * itself.
     */
    fun handle(tab: TabsItemComponentConfiguration) = bettingActions.onBettingTypeSelected(tab)

    override fun invoke(tab: TabsItemComponentConfiguration) = handle(tab)
}

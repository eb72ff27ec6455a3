/*
 * Handles a tab selection by first sending a SelectFirstTab event with the tab order to the view
 * model. When an item is given, it then tracks a user property with the item's event type and tab
 * id.
 */
package app.fragment.injection

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.model4.TabsItemComponentConfiguration
import app.tab.TabEvent
import viewstate.ViewStateProvider

class RoundByRoundTabTracker(
    private val viewModel: ViewStateProvider,
    private val analytics: AnalyticsLogger,
) {

    fun onTabSelected(tabOrder: Int, item: TabsItemComponentConfiguration?) {
        viewModel.handleEvent(TabEvent.SelectFirstTab(tabOrder))
        item?.let {
            analytics.setStringParam(AnalyticsEvent.AnalyticsParam.TAB_ID, item.tabId).trackUserProperty(item.eventType)
        }
    }
}

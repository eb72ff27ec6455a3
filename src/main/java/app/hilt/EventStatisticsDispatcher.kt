/*
 * Forwards a tab selection to the view-state provider as a SelectFirstTab event carrying the
 * index.
 */
package app.hilt

import app.tab.TabEvent
import viewstate.ViewStateProvider

class EventStatisticsDispatcher(
    private val viewModel: ViewStateProvider,
) {

    fun selectTab(tabIndex: Int) {
        viewModel.handleEvent(TabEvent.SelectFirstTab(tabIndex))
    }
}

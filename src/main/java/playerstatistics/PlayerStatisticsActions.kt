/*
 * Turns player statistics screen actions into navigation, tab selection events and analytics
 * calls, using only the dependencies passed to the constructor.
 */
package playerstatistics

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.model4.TabsItemComponentConfiguration
import app.navigation6.NavigationPage
import app.navigation6.Navigator
import app.tab.TabEvent as TabAction
import viewstate.ViewStateProvider

class PlayerStatisticsActions(
    navigator: Navigator,
    sportId: Int,
    playerStatisticsViewModel: ViewStateProvider,
    analytics: AnalyticsLogger,
) {
    private val navigator: Navigator = navigator
    private val sportId: Int = sportId
    private val viewModel: ViewStateProvider = playerStatisticsViewModel
    private val analytics: AnalyticsLogger = analytics

    fun openPlayerDetail(playerId: String) {
        navigator.navigate(NavigationPage.PlayerPage(sportId, playerId))
    }

    fun trackTab(tabPosition: Int, configuration: TabsItemComponentConfiguration?) {
        // The tab selection is sent to the view state first, so it happens even when configuration
        // is null and nothing is logged.
        viewModel.handleEvent(TabAction.SelectFirstTab(tabPosition))
        if (configuration != null) {
            // The tab id is set as a parameter on the logger before the user property is tracked,
            // in one chained call.
            analytics.setNullableStringParam(AnalyticsEvent.AnalyticsParam.TAB_ID, configuration.tabId)
                .trackUserProperty(configuration.eventType)
        }
    }
}

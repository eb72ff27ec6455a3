/*
 * Routes user actions on an event detail screen. Betting-type and odds-type tab selections go to
 * the injected callbacks and are logged with sport, event and tab ids. Bookmaker taps open a URL
 * and are logged, and openOddsTab switches to the odds tab. Each analytics chain sets its params
 * and ends in trackUserProperty, which records the event.
 */
package app.eventdetail2

import app.analytics2.AnalyticsEvent.AnalyticsParam
import app.analytics2.AnalyticsLogger
import app.model4.TabsItemComponentConfiguration
import app.navigation6.NavigationPage
import app.navigation6.Navigator
import odds2.OddsConfigurationModel
import ui.detail.tabs.TabNavigator
import eu.ralravik.multiplatform.navigation.DetailTabs

public class EventBettingActions(
    private val sportId: Int,
    private val eventId: String,
    private val analytics: AnalyticsLogger,
    private val tabNavigator: TabNavigator?,
    private val navigator: Navigator,
    private val processBettingTypeSelected: (String) -> Unit,
    private val processOddsTypeSelected: (String) -> Unit,
) {
    public fun onBettingTypeSelected(configuration: TabsItemComponentConfiguration) {
        // The selection callback runs before the analytics chain, so the tab change is applied
        // first.
        processBettingTypeSelected(configuration.tabId)
        analytics
            .setIntParam(AnalyticsParam.SPORT_ID, sportId)
            .setNullableStringParam(AnalyticsParam.EVENT_ID, eventId)
            .setNullableStringParam(AnalyticsParam.TAB_ID, configuration.tabId)
            .trackUserProperty(configuration.eventType)
    }

    public fun onBookmarkClicked(configuration: OddsConfigurationModel) {
        // A null, empty or whitespace-only URL skips both navigation and logging; e.g. "  " fails
        // isNotBlank.
        configuration.clickUrl?.takeIf { it.isNotBlank() }?.let { url ->
            navigator.navigate(NavigationPage.GoToUrl(url))
            // Logged after navigating and only when the configuration has an event type. Unlike a
            // tab selection, this also records the bookmaker, affiliate, source URL and
            // analyticsTabId.
            configuration.analyticsEventType?.let { eventType ->
                analytics
                    .setNullableStringParam(AnalyticsParam.URL, configuration.from)
                    .setIntParam(AnalyticsParam.BOOKMAKER_ID, configuration.bookmakerId)
                    .setNullableStringParam(AnalyticsParam.AFF_ID, configuration.affId)
                    .setNullableStringParam(AnalyticsParam.TAB_ID, configuration.analyticsTabId)
                    .setIntParam(AnalyticsParam.SPORT_ID, sportId)
                    .setNullableStringParam(AnalyticsParam.EVENT_ID, eventId)
                    .trackUserProperty(eventType)
            }
        }
    }

    public fun onOddsTypeSelected(configuration: TabsItemComponentConfiguration) {
        processOddsTypeSelected(configuration.tabId)
        analytics
            .setIntParam(AnalyticsParam.SPORT_ID, sportId)
            .setNullableStringParam(AnalyticsParam.EVENT_ID, eventId)
            .setNullableStringParam(AnalyticsParam.TAB_ID, configuration.tabId)
            .trackUserProperty(configuration.eventType)
    }

    public fun openOddsTab() {
        // No-op when no tab navigator was supplied.
        tabNavigator?.selectTab(DetailTabs.ODDS)
    }
}

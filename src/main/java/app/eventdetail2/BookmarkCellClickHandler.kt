/*
 * Handles a tap on a bookmaker odds cell. It first logs an analytics user property with the cell's
 * bookmaker, affiliate, source URL, sport and event details, then opens the cell's click URL. It
 * also forwards a refresh event to an optional view-state provider to start network observing.
 */
package app.eventdetail2

import app.analytics2.AnalyticsEvent.AnalyticsParam
import app.analytics2.AnalyticsLogger
import app.navigation6.NavigationPage
import app.navigation6.Navigator
import app.netstate.NetworkStateManager
import odds2.OddsConfigurationModel
import app.tab.RefreshEvent
import kotlinx.coroutines.CoroutineScope
import viewstate.ViewStateProvider

public class BookmarkCellClickHandler(
    private val sportId: Int,
    private val eventId: String,
    private val navigator: Navigator,
    private val analytics: AnalyticsLogger,
    private val networkStateHandler: ViewStateProvider?,
) {
    public fun onCellClick(cellConfiguration: OddsConfigurationModel) {
        // Logging happens only when the cell carries an event type; the navigation below does not
        // depend on it.
        cellConfiguration.analyticsEventType?.let { eventType ->
            analytics
                .setNullableStringParam(AnalyticsParam.URL, cellConfiguration.from)
                .setIntParam(AnalyticsParam.BOOKMAKER_ID, cellConfiguration.bookmakerId)
                .setNullableStringParam(AnalyticsParam.AFF_ID, cellConfiguration.affId)
                .setIntParam(AnalyticsParam.SPORT_ID, sportId)
                .setNullableStringParam(AnalyticsParam.EVENT_ID, eventId)
                .trackUserProperty(eventType)
        }

        cellConfiguration.clickUrl?.let { navigator.navigate(NavigationPage.GoToUrl(it)) }
    }

    public fun startNetworkObserving(networkStateManager: NetworkStateManager, coroutineScope: CoroutineScope) {
        // Does nothing when no view-state provider was given.
        networkStateHandler?.handleEvent(RefreshEvent.Refresh(networkStateManager, coroutineScope))
    }
}

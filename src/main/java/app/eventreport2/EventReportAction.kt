/*
 * Logs a report click carrying the event id, then switches the detail view to its report tab. When
 * no tab navigator is given, neither step happens.
 */
package app.eventreport2

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.navigation6.Navigator
import ui.detail.tabs.TabNavigator
import eu.ralravik.multiplatform.navigation.DetailTabs

class EventReportAction(
    private val eventNumber: Int,
    private val eventId: String,
    private val navigator: Navigator,
    private val analytics: AnalyticsLogger,
    private val tabs: TabNavigator?
) {

    fun reportEvent() {
        tabs?.let {
            // The id param is set before tracking so that it is already in place when the click
            // event is tracked.
            analytics
                .setNullableStringParam(AnalyticsEvent.AnalyticsParam.EVENT_ID, eventId)
                .trackUserProperty(AnalyticsEvent.AnalyticsEventType.CLICK_REPORT)

            it.selectTab(DetailTabs.REPORT)
        }
    }
}

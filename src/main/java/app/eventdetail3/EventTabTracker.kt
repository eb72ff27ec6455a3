/*
 * Records a tab click in analytics, tagged with the event id, before switching tabs through the
 * optional navigator.
 */
package app.eventdetail3

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import eu.ralravik.multiplatform.navigation.DetailTabs
import ui.detail.tabs.TabNavigator

class EventTabTracker(
    private val tabNavigator: TabNavigator?,
    private val analytics: AnalyticsLogger,
    private val eventId: String,
) {
    fun onTabClick(tabType: DetailTabs) {
        analytics.setNullableStringParam(AnalyticsEvent.AnalyticsParam.EVENT_ID, eventId).trackUserProperty(AnalyticsEvent.AnalyticsEventType.BOX_TAB)
        // With a null navigator only the analytics call happens.
        tabNavigator?.selectTab(tabType)
    }
}

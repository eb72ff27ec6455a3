/*
 * Pairs an analytics event type with a tab id.
 */
package app.model4

import app.analytics2.AnalyticsEvent

data class TabsItemComponentConfiguration(val eventType: AnalyticsEvent.AnalyticsEventType, val tabId: String)

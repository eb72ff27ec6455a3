/*
 * Sends a tab choice to the view model as a commentary tab event. When a tab configuration is
 * given, it also records the tab id and tracks the tab's event type in analytics.
 */
package app.match.commentary

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.tab.TabEvent
import app.model4.TabsItemComponentConfiguration
import viewstate.ViewStateProvider
import app.quanolin.CommentaryViewEvent
import app.navigation6.ArticleLinkHandler as LinkNavigator

/**
 * Forwards tab selection to the view model and reports it to analytics.
 */
class QuanoLinActions(
    private val viewModel: ViewStateProvider,
    private val linkNavigator: LinkNavigator,
    private val analytics: AnalyticsLogger,
) {
    fun selectTab(id: Int, tabConfig: TabsItemComponentConfiguration?) {
        viewModel.handleEvent(CommentaryViewEvent.TabEvent(TabEvent.SelectFirstTab(id)))

        // A null configuration still switches the tab but logs nothing.
        tabConfig?.let {
            analytics
                .setNullableStringParam(AnalyticsEvent.AnalyticsParam.TAB_ID, it.tabId)
                .trackUserProperty(it.eventType)
        }
    }
}

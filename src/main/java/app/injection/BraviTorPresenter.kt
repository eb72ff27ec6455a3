/*
 * Records an analytics event for a highlight play, then opens the highlight's URL through the
 * navigator. The tab sent with the event is fixed when the presenter is built, while each call
 * chooses which event type to log.
 */
package app.injection

import app.analytics2.AnalyticsEvent.AnalyticsEventType
import app.analytics2.AnalyticsEvent.AnalyticsParam
import app.analytics2.AnalyticsEvent.TabId
import app.analytics2.AnalyticsLogger
import app.navigation6.NavigationPage
import app.navigation6.Navigator

class BraviTorPresenter(
    isSummaryTab: Boolean,
    private val navigator: Navigator,
    private val analytics: AnalyticsLogger
) {
    /**
     * Fixed from the constructor flag, so the tab name logged in playHighlight ignores that
     * method's own isSummaryTab argument.
     */
    private val tab = if (isSummaryTab) TabId.SUMMARY else TabId.HIGHLIGHTS

    fun playHighlight(url: String, isSummaryTab: Boolean) {
        if (isSummaryTab) {
            analytics
                .setNullableStringParam(AnalyticsParam.TAB_ID, tab.name)
                .trackUserProperty(AnalyticsEventType.PLAY_HIGHLIGHT)
        } else {
            analytics.trackUserProperty(AnalyticsEventType.PLAY_HIGHLIGHT_MOMENTS)
        }
        // Navigation runs after the event is tracked on both branches.
        navigator.navigate(NavigationPage.GoToUrl(url))
    }
}

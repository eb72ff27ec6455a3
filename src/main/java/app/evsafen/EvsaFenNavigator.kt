/*
 * Turns user actions on the odds screen into navigation, analytics calls or view model events.
 * Plain URLs go straight to the Navigator. An odds click first records a set of analytics
 * parameters and then opens the bookmaker's URL. Sport and tab choices are forwarded to the
 * OddsViewModel as tab events.
 */
package app.evsafen

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.eventdetail.odds.OddsViewModel
import app.navigation6.NavigationPage
import app.navigation6.Navigator
import app.tab.TabEvent
import match.odds.MatchOddsConfiguration
import odds.BookmakerOrigin

internal class EvsaFenNavigator(
    public final val viewStateProvider: OddsViewModel,
    private final val navigator: Navigator,
    private final val analytics: AnalyticsLogger
) {
    public fun openUrl(url: String) {
        navigator.navigate(NavigationPage.GoToUrl(url))
    }

    /**
     * Analytics is recorded before navigating, and the parameters are chained on the logger before
     * being sent as a CLICK_ODD user property. The URL parameter holds the fixed
     * ANDROID_ODDS_COMPARISON origin value, not configuration.url, which is only used for
     * navigation.
     */
    public fun trackOddsClick(configuration: MatchOddsConfiguration, sportId: Int, projectId: Int, geoIp: String) {
        analytics.setIntParam(AnalyticsEvent.AnalyticsParam.SPORT_ID, sportId)
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.URL, BookmakerOrigin.ANDROID_ODDS_COMPARISON.value())
            .setIntParam(AnalyticsEvent.AnalyticsParam.BOOKMAKER_ID, configuration.bookmakerId)
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.AFF_ID, configuration.affId)
            .setIntParam(AnalyticsEvent.AnalyticsParam.PROJECT_ID, projectId)
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.GEO_IP, geoIp)
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.TAB_ID, configuration.tabId)
            .trackUserProperty(AnalyticsEvent.AnalyticsEventType.CLICK_ODD)
        navigator.navigate(NavigationPage.GoToUrl(configuration.url))
    }

    /**
     * A sport selection maps to the first tab level.
     */
    public fun selectSport(sportId: Int) {
        viewStateProvider.handleEvent(TabEvent.SelectFirstTab(sportId))
    }

    /**
     * A tab selection maps to the second tab level, below the sport.
     */
    public fun selectTab(tabId: Int) {
        viewStateProvider.handleEvent(TabEvent.SelectSecondTab(tabId))
    }
}

/*
 * Turns user actions on a match stream badge into either a show-more callback or an analytics
 * event followed by navigation to a URL. handleAction chooses the path from the action type. Link
 * actions go through trackAndOpen, which logs only when a badge is present and then navigates in
 * every case, tagging each logged event with the constructor's eventId.
 */
package ui.badges.stream

import app.analytics2.AnalyticsLogger
import app.analytics2.AnalyticsEvent

import app.navigation6.NavigationPage
import app.navigation6.NavigationSource
import app.navigation6.Navigator
import eu.ralravik.multiplatform.components.badges.match.BadgesMatchStreamComponentModel

/**
 * Handles user actions from the match stream badge (show more clicks, badge clicks).
 */
class MatchStreamBadgeHandler(
    private val eventId: String,
    private val analytics: AnalyticsLogger,
    private val navigator: Navigator,
    private val processShowMore: (String?) -> Unit,
) {

    fun handleAction(action: BadgesMatchStreamComponentModel) {
        // ShowMore only forwards its payload, which may be null, to processShowMore, with no
        // tracking and no navigation.
        when (val event = action.action) {
            is BadgesMatchStreamComponentModel.Action.ShowMore -> processShowMore(event.payload)
            is BadgesMatchStreamComponentModel.Action.Link -> {
                // A plain Link passes no affiliate id, so a bookmaker badge on it is logged with a
                // null AFF_ID.
                trackAndOpen(badge = action.badge, url = event.url)
            }
            is BadgesMatchStreamComponentModel.Action.AffiliateLink -> {
                trackAndOpen(badge = action.badge, url = event.url, affId = event.affiliateId)
            }
        }
    }

    private fun trackAndOpen(
        badge: BadgesMatchStreamComponentModel.Badge?,
        url: String,
        affId: String? = null,
    ) {
        // A null badge skips all analytics, but the navigation below still runs.
        badge?.let {
            it.type.let { feedType ->
                val analyticsBuilder = analytics
                    .setNullableStringParam(AnalyticsEvent.AnalyticsParam.EVENT_ID, eventId)
                    .setNullableStringParam(AnalyticsEvent.AnalyticsParam.FEATURE_TYPE, feedType.value)
                // Only BOOKMAKER and TV_PROVIDER badges make a tracking call. Both carry EVENT_ID
                // and FEATURE_TYPE, and the bookmaker event also adds the affiliate id and the
                // badge text as LABEL.
                when (feedType) {
                    BadgesMatchStreamComponentModel.Badge.Type.BOOKMAKER -> {
                        analyticsBuilder
                            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.AFF_ID, affId)
                            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.LABEL, it.text)
                            .trackUserProperty(AnalyticsEvent.AnalyticsEventType.AFFIL_CLICK)
                    }
                    BadgesMatchStreamComponentModel.Badge.Type.TV_PROVIDER -> {
                        analyticsBuilder.trackUserProperty(AnalyticsEvent.AnalyticsEventType.TV_GUIDE)
                    }
                }
            }
        }
        // The url is passed to NavigationPage.GoToUrl unchanged.
        navigator.navigateWithSource(NavigationPage.GoToUrl(url), NavigationSource.APP)
    }
}

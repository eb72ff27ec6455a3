package notification.mapping

import app.analytics2.AnalyticsEvent
import app.navigation6.NavigationSource

/**
 * Maps a navigation source to the push type reported to analytics.
 */
fun NavigationSource.toPushType(): AnalyticsEvent.PushType = when (this) {
    // The `when` is exhaustive with no else branch, so a new NavigationSource will not compile
    // until it is mapped here. App links are reported as DEEP_LINK.
    NavigationSource.PUSH -> AnalyticsEvent.PushType.PUSH
    NavigationSource.APP_LINK -> AnalyticsEvent.PushType.DEEP_LINK
    NavigationSource.SHORTCUT -> AnalyticsEvent.PushType.SHORTCUT
    NavigationSource.WIDGET -> AnalyticsEvent.PushType.WIDGET
    NavigationSource.APP -> AnalyticsEvent.PushType.APP
}

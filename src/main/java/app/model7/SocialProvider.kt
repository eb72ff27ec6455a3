/*
 * Lists the supported social providers, pairing the name sent to the backend with the analytics
 * login type.
 */
package app.model7

import app.analytics2.AnalyticsEvent

sealed class SocialProvider(val name: String, val loginType: AnalyticsEvent.LoginType) {
    companion object

    object Facebook : SocialProvider(name = "facebook", loginType = AnalyticsEvent.LoginType.FACEBOOK)
    object Google : SocialProvider(name = "gso", loginType = AnalyticsEvent.LoginType.GOOGLE)
    /**
     * Shares the name gso with Google, so only the analytics login type tells them apart.
     */
    object GoogleOneTap : SocialProvider(name = "gso", loginType = AnalyticsEvent.LoginType.GOOGLE_ONE_TAP)
}

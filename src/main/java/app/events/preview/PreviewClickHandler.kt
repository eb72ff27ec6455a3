/*
 * Handles a tap on an event preview. The click is tracked as a CLICK_PREVIEW analytics event
 * carrying the event id, and then processExpandEvent runs. When the preview config is enabled and
 * no user is logged in, the handler opens the login page and stores that action in
 * LoginCallbackRepository instead of running it. URL clicks are delegated to clickUrlAction, which
 * by default is a SectionLinkHandler for the preview section.
 */
package app.events.preview

import app.links.UrlClickAction
import app.linkhandler.SectionLinkHandler
import app.analytics2.AnalyticsLogger
import app.config.AppConfig
import app.callback.LoginCallbackRepository
import app.analytics2.AnalyticsEvent
import app.navigation6.LoginStartDestination
import app.navigation6.NavigationPage
import app.navigation6.Navigator
import app.navigation6.ArticleLinkHandler

class PreviewClickHandler(
    private val eventId: String,
    private val processExpandEvent: () -> Unit,
    private val analytics: AnalyticsLogger,
    private val userLoggedIn: () -> Boolean,
    private val config: AppConfig,
    private val linkNavigator: ArticleLinkHandler,
    private val navigator: Navigator,
    private val loginCallbackRepository: LoginCallbackRepository,
    private val clickUrlAction: UrlClickAction = SectionLinkHandler(AnalyticsEvent.SettingsSection.PREVIEW){linkNavigator}) : UrlClickAction by clickUrlAction{
    fun onPreviewClick() {
        // Logging and expanding are bundled in one lambda, so the same action can run at once or
        // later as the stored login callback.
        val logPreviewAndExpand = {
            analytics
                .setNullableStringParam(AnalyticsEvent.AnalyticsParam.EVENT_ID, eventId)
                .trackUserProperty(AnalyticsEvent.AnalyticsEventType.CLICK_PREVIEW)

            processExpandEvent()
        }

        // If preview is disabled, the action runs at once, even for a user who is logged out.
        if (config.preview().isEnabled() && !userLoggedIn()) {
            navigator.navigate(NavigationPage.LoginPage(LoginStartDestination.PREVIEW))
            loginCallbackRepository.setCallback(logPreviewAndExpand)
        } else {
            logPreviewAndExpand()
        }
    }
}

/*
 * Forwards each opened URL, together with the fixed settings section, to an ArticleLinkHandler
 * fetched from the navigator on every call.
 */
package app.linkhandler

import app.analytics2.AnalyticsEvent
import app.navigation6.ArticleLinkHandler
import app.links.UrlClickAction

class SectionLinkHandler(
    private val section: AnalyticsEvent.SettingsSection,
    private val navigator: () -> ArticleLinkHandler,
) : UrlClickAction {
    override fun openUrl(url: String) {
        navigator().handleLink(url, section)
    }
}

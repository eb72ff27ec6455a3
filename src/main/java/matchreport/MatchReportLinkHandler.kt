/*
 * Connects match report UI actions to navigation. Text annotation clicks go to the article link
 * handler tagged with the report analytics section, and the sport page opens notification settings
 * for the sport id given at construction.
 */
package matchreport

import app.analytics2.AnalyticsEvent
import app.navigation6.ArticleLinkHandler
import app.navigation6.NavigationPage
import app.navigation6.Navigator

class MatchReportLinkHandler(
  val sportId: Int,
  private val linkNavigator: ArticleLinkHandler,
  private val navigator: Navigator,
) {

  fun onStringAnnotationClicked(stringAnnotation: String) {
    // The annotation string itself is passed as the link target.
    linkNavigator.handleLink(stringAnnotation, AnalyticsEvent.SettingsSection.REPORT)
  }

  fun openSportPage() {
    navigator.navigate(NavigationPage.NotificationsBySportSettingsPage(sportId))
  }
}

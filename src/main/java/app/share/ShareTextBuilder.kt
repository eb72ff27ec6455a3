package app.share

import app.navigation6.SportType
import app.sharing.AppLinkBuilder
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config

/**
 * The text shared with a league page's screenshot after the league name: the app's share text and
 * the app link to the tournament stage (as app.sharing.NavigationBarShareMapper builds it).
 */
class ShareTextBuilder : KoinComponent {
    private val appConfig: Config by inject()
    private val appLinkBuilder: AppLinkBuilder by inject()

    fun buildShareText(tournamentStageId: String): String {
        val appLink = appLinkBuilder.buildLink(SportType.LEAGUE_PAGE, tournamentStageId)
        return "\n\n" + appConfig.stringResources.getString(appConfig.stringResources.shareTextKey()) + " " + appLink
    }
}

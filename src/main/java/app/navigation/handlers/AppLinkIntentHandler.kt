package app.navigation.handlers

import android.app.Activity
import android.content.Intent
import app.applink.AppLinkParser
import app.navigation3.NotificationIdHolder
import app.navigation3.RalraVikNavigator
import app.navigation6.SportType
import eu.ralravik.RalraVik_cz.appLinks.AppLinksModel
import eu.ralravik.RalraVik_cz.utils.navigation.NavigationIntentData

/**
 * A tapped app link (a VIEW intent whose link carries the "t" and "id" parameters) opens the main
 * screen with the link's model in INTENT_DATA; NavigationIntentRouter hands it to AppLinkNavigator,
 * which opens the link's page. Main tab and news article links are valid as parsed (as
 * AppLinkLoader takes them); the other types are checked by AppLinkLoader's feed, which the router
 * runs on the main screen before it navigates.
 */
class AppLinkIntentHandler : IntentHandler {

    override fun canHandle(fromIntent: Intent, data: NavigationIntentData?): Boolean =
        AppLinkParser.isAppLinkIntent(fromIntent)

    override fun handle(
        activity: Activity,
        fromIntent: Intent,
        data: NavigationIntentData?,
        notificationIdHolder: NotificationIdHolder
    ): Intent {
        val config = AppLinkParser.parse(fromIntent)
        val model = AppLinksModel(
            isValid = SportType.MAIN_TAB == config.type || SportType.FSNEWS_ARTICLE == config.type,
            sportId = config.sportId?.toIntOrNull() ?: -1,
            entityId = config.id,
            eventId = config.eventId,
            entityType = config.type,
            dayOffset = config.dayOffset?.toIntOrNull(),
            projectName = config.projectName,
            detailTabId = config.detailTabId,
            url = config.url,
            newsTabId = config.newsTabId,
            newsTabTypeId = config.newsTabTypeId,
        )
        return Intent(fromIntent).apply {
            setClass(activity, RalraVikNavigator.eventListClass)
            putExtra("INTENT_DATA", NavigationIntentData.AppLink(model))
        }
    }
}

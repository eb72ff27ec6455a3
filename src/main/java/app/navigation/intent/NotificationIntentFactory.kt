/*
 * Builds the Intents that open the app through SplashScreenActivity, each carrying its target as a
 * NavigationIntentData under one shared extra key. Every builder except viewUrlIntent starts from
 * baseIntent. The event and news builders return that base intent with no target when the id is
 * empty (events) or blank (articles).
 */
package app.navigation.intent

import android.content.Context
import android.content.Intent
import android.net.Uri
import eu.ralravik.RalraVik_cz.SplashScreenActivity
import eu.ralravik.RalraVik_cz.utils.navigation.NavigationIntentData
import eu.ralravik.multiplatform.navigation.DetailTabs
import notifications.EventTab

class NotificationIntentFactory(private val context: Context) {
    fun baseIntent(): Intent {
        val intent = Intent(context, SplashScreenActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses an existing SplashScreenActivity and drops the
        // activities above it instead of stacking a new one.
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP
        return intent
    }

    fun eventNotificationIntent(
        eventId: String?,
        tab: EventTab?,
        notificationId: Long,
        sportId: Int,
    ): Intent {
        val intent = baseIntent()
        // Only a null or exactly empty id is skipped, so an id of a single space still gets an
        // extra; the same id fills both eventId and notificationEventId.
        eventId?.takeIf { it != "" }?.let { id ->
            intent.putExtra(
                INTENT_DATA,
                NavigationIntentData.EventNotification(
                    sportId = sportId,
                    eventId = id,
                    notificationId = notificationId,
                    notificationEventId = id,
                    tab =
                        when (tab) {
                            // Report and the three lineup-type tabs map to detail tabs; any other
                            // tab, or null, gives no tab.
                            EventTab.MATCH_REPORT -> DetailTabs.REPORT
                            EventTab.PLAYER_LINEUP, EventTab.PLAYER_RATING, EventTab.LINEUPS ->
                                DetailTabs.LINEUPS
                            else -> null
                        },
                ),
            )
        }

        return intent
    }

    fun stageNotificationIntent(
        sportId: Int,
        eventId: String,
        stageId: String,
        notificationId: Long,
    ): Intent {
        val intent = baseIntent()
        // There is no blank check here, and the arguments are positional: stageId comes before
        // notificationId, and eventId comes last.
        intent.putExtra(INTENT_DATA, NavigationIntentData.StageNotification(sportId, stageId, notificationId, eventId))
        return intent
    }

    fun newsArticleWidgetIntent(
        parentProjectId: Int,
        articleId: String,
    ): Intent {
        val intent = baseIntent()
        if (articleId.isBlank()) return intent
        intent.putExtra(INTENT_DATA, NavigationIntentData.NewsArticleWidget(articleId, parentProjectId))
        return intent
    }

    fun newsArticleNotificationIntent(
        parentProjectId: Int,
        articleId: String,
        notificationId: Long,
    ): Intent {
        val intent = baseIntent()
        if (articleId.isBlank()) return intent
        intent.putExtra(INTENT_DATA, NavigationIntentData.NewsArticleNotification(articleId, parentProjectId, notificationId))
        return intent
    }

    /**
     * An implicit view intent with no flags and no INTENT_DATA extra.
     */
    fun viewUrlIntent(url: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

    private companion object {
        const val INTENT_DATA = "INTENT_DATA"
    }
}

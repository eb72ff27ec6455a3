/*
 * Sends a news article notification to the event list screen, but only when the article belongs to
 * the project in AppConfig. canHandle requires NewsArticleNotification data with a non-empty
 * articleId. handle compares parentProjectId with config.project().projectId and, on a mismatch,
 * delegates to openAppFeature, which by default just opens the event list.
 */
package app.navigation.handlers

import android.app.Activity
import android.content.Intent
import app.config.AppConfig
import app.navigation3.RalraVikNavigator
import app.navigation3.NotificationIdHolder
import eu.ralravik.RalraVik_cz.utils.navigation.NavigationIntentData
import eu.ralravik.RalraVik_cz.utils.navigation.NavigationIntentData.NewsArticleNotification

class NewsArticleHandler(
    private val config: AppConfig,
    private val openAppFeature: IntentHandler = FallbackIntentHandler(),
) : IntentHandler {
    override fun canHandle(fromIntent: Intent, data: NavigationIntentData?): Boolean {
        return (data != null && data is NewsArticleNotification && data.articleId.isNotEmpty())
    }

    override fun handle(
        activity: Activity,
        fromIntent: Intent,
        data: NavigationIntentData?,
        notificationIdHolder: NotificationIdHolder
    ): Intent {
        // The is check enables the smart cast; data of any other type also goes to openAppFeature.
        if (data is NewsArticleNotification &&
            data.parentProjectId == config.project().projectId
        ) {
            // The copy keeps the notification's extras so the article data reaches the event list
            // screen.
            val intent = Intent(fromIntent)
            intent.setClass(activity, RalraVikNavigator.eventListClass)
            return intent
        } else {
            return openAppFeature.handle(activity, fromIntent, data, notificationIdHolder)
        }
    }
}

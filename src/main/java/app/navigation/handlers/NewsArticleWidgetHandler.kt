/*
 * Sends a news article widget tap to the event list screen when the widget's parentProjectId
 * equals the configured project id. canHandle needs NewsArticleWidget data with a non-empty
 * articleId. Widgets from another project, or data of another type, are passed to openAppFeature,
 * a FallbackIntentHandler unless one is injected.
 */
package app.navigation.handlers

import android.app.Activity
import android.content.Intent
import app.config.AppConfig
import app.navigation3.RalraVikNavigator
import app.navigation3.NotificationIdHolder
import eu.ralravik.RalraVik_cz.utils.navigation.NavigationIntentData
import eu.ralravik.RalraVik_cz.utils.navigation.NavigationIntentData.NewsArticleWidget

class NewsArticleWidgetHandler(
    private val config: AppConfig,
    private val openAppFeature: IntentHandler = FallbackIntentHandler(),
) : IntentHandler {
    override fun canHandle(fromIntent: Intent, data: NavigationIntentData?): Boolean {
        return (data != null && data is NewsArticleWidget && data.articleId.isNotEmpty())
    }

    override fun handle(
        activity: Activity,
        fromIntent: Intent,
        data: NavigationIntentData?,
        notificationIdHolder: NotificationIdHolder
    ): Intent {
        if (data is NewsArticleWidget &&
            data.parentProjectId == config.project().projectId
        ) {
            // The copy carries the widget's extras, so the article data arrives unchanged.
            val intent = Intent(fromIntent)
            intent.setClass(activity, RalraVikNavigator.eventListClass)
            return intent
        } else {
            return openAppFeature.handle(activity, fromIntent, data, notificationIdHolder)
        }
    }
}

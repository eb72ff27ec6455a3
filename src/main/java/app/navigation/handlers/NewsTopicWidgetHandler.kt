/*
 * Sends a news topic widget tap to the event list screen when its parentProjectId matches the
 * configured project. Unlike the article handlers, canHandle checks only the data type, so any
 * NewsTopicWidget is accepted whatever its contents. A project mismatch is passed to
 * openAppFeature, which defaults to a FallbackIntentHandler.
 */
package app.navigation.handlers

import android.app.Activity
import android.content.Intent
import app.config.AppConfig
import app.navigation3.RalraVikNavigator
import app.navigation3.NotificationIdHolder
import eu.ralravik.RalraVik_cz.utils.navigation.NavigationIntentData
import eu.ralravik.RalraVik_cz.utils.navigation.NavigationIntentData.NewsTopicWidget

class NewsTopicWidgetHandler(
    private val config: AppConfig,
    private val openAppFeature: IntentHandler = FallbackIntentHandler(),
) : IntentHandler {
    override fun canHandle(fromIntent: Intent, data: NavigationIntentData?): Boolean {
        return (data != null && data is NewsTopicWidget)
    }

    override fun handle(
        activity: Activity,
        fromIntent: Intent,
        data: NavigationIntentData?,
        notificationIdHolder: NotificationIdHolder
    ): Intent {
        if (data is NewsTopicWidget &&
            data.parentProjectId == config.project().projectId
        ) {
            // The copied intent keeps the widget's extras for the target screen.
            val intent = Intent(fromIntent)
            intent.setClass(activity, RalraVikNavigator.eventListClass)
            return intent
        } else {
            return openAppFeature.handle(activity, fromIntent, data, notificationIdHolder)
        }
    }
}

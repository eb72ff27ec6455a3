/*
 * Sends a stage notification intent to the event list screen after clearing the stored incidents
 * for its notificationEventId. canHandle accepts only StageNotification data whose sportId is not
 * -1. handle casts data without checking, so it depends on canHandle having passed.
 */
package app.navigation.handlers

import android.app.Activity
import android.content.Intent
import app.navigation3.RalraVikNavigator
import app.navigation3.NotificationIdHolder
import eu.ralravik.RalraVik_cz.utils.navigation.NavigationIntentData
import eu.ralravik.RalraVik_cz.utils.navigation.NavigationIntentData.StageNotification
import notification.builder.IncidentRepository

class StageNotificationHandler(private val storageEventData: IncidentRepository) : IntentHandler {
    override fun canHandle(fromIntent: Intent, data: NavigationIntentData?): Boolean {
        return (data != null && data is StageNotification && data.sportId != -1)
    }

    override fun handle(
        activity: Activity,
        fromIntent: Intent,
        data: NavigationIntentData?,
        notificationIdHolder: NotificationIdHolder
    ): Intent {
        storageEventData.clearIncidents((data as StageNotification).notificationEventId)
        // Copying fromIntent keeps the notification extras for the event list screen.
        val intent = Intent(fromIntent)
        intent.setClass(activity, RalraVikNavigator.eventListClass)
        return intent
    }
}

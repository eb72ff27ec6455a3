/*
 * Sends an event notification intent to the event list screen after clearing the stored incidents
 * for that notification. canHandle accepts only EventNotification data with a non-empty eventId.
 * handle relies on that check, because it casts data without testing it first.
 */
package app.navigation.handlers

import android.app.Activity
import android.content.Intent
import app.navigation3.RalraVikNavigator
import app.navigation3.NotificationIdHolder
import eu.ralravik.RalraVik_cz.utils.navigation.NavigationIntentData
import eu.ralravik.RalraVik_cz.utils.navigation.NavigationIntentData.EventNotification
import notification.builder.IncidentRepository

class EventNotificationHandler(private val storageEventData: IncidentRepository) : IntentHandler {
    override fun canHandle(fromIntent: Intent, data: NavigationIntentData?): Boolean {
        return (data != null && data is EventNotification && data.eventId.isNotEmpty())
    }

    override fun handle(
        activity: Activity,
        fromIntent: Intent,
        data: NavigationIntentData?,
        notificationIdHolder: NotificationIdHolder
    ): Intent {
        storageEventData.clearIncidents((data as EventNotification).notificationEventId)
        // Copying fromIntent keeps its extras and flags, so the event list screen still receives
        // the notification data.
        val intent = Intent(fromIntent)
        intent.setClass(activity, RalraVikNavigator.eventListClass)
        return intent
    }
}

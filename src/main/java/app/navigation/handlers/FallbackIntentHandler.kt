/*
 * Catch-all handler: canHandle returns true for every intent. handle reuses the current event list
 * activity's own intent when notificationIdHolder matches it; otherwise it builds a fresh intent
 * for the event list class. Both results are brought to the front rather than recreated.
 */
package app.navigation.handlers

import android.app.Activity
import android.content.Intent
import app.navigation3.RalraVikNavigator
import app.navigation3.NotificationIdHolder
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.utils.navigation.NavigationIntentData

class FallbackIntentHandler : IntentHandler {
    override fun canHandle(fromIntent: Intent, data: NavigationIntentData?): Boolean {
        return true
    }

    override fun handle(
        activity: Activity,
        fromIntent: Intent,
        data: NavigationIntentData?,
        notificationIdHolder: NotificationIdHolder
    ): Intent {
        if (activity is EventListActivity && notificationIdHolder.matches(activity.intent)) {
            // Assigning flags replaces every flag the existing intent had; it does not add to
            // them.
            return activity.intent!!.also { it.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT }
        }
        return Intent(activity, RalraVikNavigator.eventListClass).also {
            it.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }
    }
}

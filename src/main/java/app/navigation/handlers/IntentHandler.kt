package app.navigation.handlers

import android.app.Activity
import android.content.Intent
import app.navigation3.NotificationIdHolder
import eu.ralravik.RalraVik_cz.utils.navigation.NavigationIntentData

/**
 * One kind of launching intent (a notification, a shortcut, a widget tap ...) and the screen it
 * opens.
 */
interface IntentHandler {
    fun canHandle(fromIntent: Intent, data: NavigationIntentData?): Boolean

    fun handle(
        activity: Activity,
        fromIntent: Intent,
        data: NavigationIntentData?,
        notificationIdHolder: NotificationIdHolder
    ): Intent
}

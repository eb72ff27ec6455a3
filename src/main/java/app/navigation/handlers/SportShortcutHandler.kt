/*
 * Turns a launcher shortcut that carries a sport id extra into an event list intent for that
 * sport. handle reads the id, records an analytics user property with the id and the shortcut
 * source, and passes the id to the tracker. It then forwards a rewritten copy of the intent.
 */
package app.navigation.handlers

import android.app.Activity
import android.content.Intent
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.navigation3.RalraVikNavigator
import app.navigation3.NotificationIdHolder
import app.tracking2.Tracker
import eu.ralravik.RalraVik_cz.utils.navigation.NavigationIntentData

class SportShortcutHandler(
    private val analytics: AnalyticsLogger,
    private val surveyManager: Tracker
) : IntentHandler {
    companion object {}

    override fun canHandle(fromIntent: Intent, data: NavigationIntentData?): Boolean {
        // -1 serves as the absent marker: an extra explicitly set to -1 is rejected. An extra
        // stored as a non-int also reads as the -1 default, so it is rejected too.
        return fromIntent.hasExtra("SHORTCUT_CHANGE_SPORT_ID")
                && fromIntent.getIntExtra("SHORTCUT_CHANGE_SPORT_ID", -1) != -1
    }

    override fun handle(
        activity: Activity,
        fromIntent: Intent,
        data: NavigationIntentData?,
        notificationIdHolder: NotificationIdHolder
    ): Intent {
        // canHandle has already excluded -1, so sportId here is a real value when the calls run in
        // that order.
        val sportId = fromIntent.getIntExtra("SHORTCUT_CHANGE_SPORT_ID", -1)

        analytics.setIntParam(AnalyticsEvent.AnalyticsParam.SPORT_ID, sportId)
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.FROM, "SHORTCUT")
            .trackUserProperty(AnalyticsEvent.AnalyticsEventType.SCN_SPORT)

        surveyManager.setOrientation(sportId)

        val intent = Intent(fromIntent).apply {
            // Without this extra, canHandle returns false for the rewritten intent.
            removeExtra("SHORTCUT_CHANGE_SPORT_ID")
            setClass(activity, RalraVikNavigator.eventListClass)
            // The sport id is forwarded as NavigationIntentData under INTENT_DATA, replacing any
            // copied value under that key.
            putExtra("INTENT_DATA", NavigationIntentData.SportShortcut(sportId))
        }

        return intent
    }

}

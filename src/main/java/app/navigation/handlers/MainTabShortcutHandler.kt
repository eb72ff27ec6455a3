/*
 * Turns a launcher shortcut that carries a tab name extra into an event list intent that opens
 * that main tab. canHandle accepts any intent whose tab name extra is non-blank. handle looks the
 * tab up, records an analytics user property with the tab name and the shortcut source, then
 * rewrites the copied intent.
 */
package app.navigation.handlers

import android.app.Activity
import android.content.Intent
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.maintabs.MainTabsProvider
import app.navigation3.RalraVikNavigator
import app.navigation3.NotificationIdHolder
import eu.ralravik.RalraVik_cz.utils.navigation.NavigationIntentData

class MainTabShortcutHandler(
    private val analytics: AnalyticsLogger,
    private val mainTabsProvides: MainTabsProvider
) : IntentHandler {

    companion object {}

    override fun canHandle(fromIntent: Intent, data: NavigationIntentData?): Boolean {
        val tabName = fromIntent.getStringExtra("SHORTCUT_CHANGE_TAB_NAME")
        return tabName.isNullOrBlank().not()
    }

    override fun handle(
        activity: Activity,
        fromIntent: Intent,
        data: NavigationIntentData?,
        notificationIdHolder: NotificationIdHolder
    ): Intent {

        val tabName = fromIntent.getStringExtra("SHORTCUT_CHANGE_TAB_NAME")

        // The raw extra is only used for lookup; the found tab's name is what gets tracked and
        // forwarded.
        val tab = mainTabsProvides.findTabByName(tabName)

        analytics.setNullableStringParam(AnalyticsEvent.AnalyticsParam.TAB_ID, tab.name)
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.FROM, "SHORTCUT")
            .trackUserProperty(AnalyticsEvent.AnalyticsEventType.SCN_TAB_MAIN)

        val intent = Intent(fromIntent).apply {
            // Without this extra, canHandle returns false for the rewritten intent.
            removeExtra("SHORTCUT_CHANGE_TAB_NAME")
            setClass(activity, RalraVikNavigator.eventListClass)
            // The tab travels as NavigationIntentData under INTENT_DATA, replacing any value under
            // that key copied from fromIntent.
            putExtra("INTENT_DATA", NavigationIntentData.MainTabShortcut(tab))
        }
        return intent
    }
}

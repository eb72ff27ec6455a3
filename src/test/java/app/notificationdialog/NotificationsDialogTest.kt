package app.notificationdialog

import androidx.lifecycle.ViewModelProvider
import app.analytics2.AnalyticsEvent
import eu.ralravik.RalraVik_cz.EventListActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 57: an event's notification settings sheet, opened over the main screen as the bells open it. */
@RunWith(RobolectricTestRunner::class)
class NotificationsDialogTest {
    @Test
    fun launcherOpensTheEventsNotificationSettings() {
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        NotificationsDialogLauncher().show(activity, 1, "e1", null, null, AnalyticsEvent.FeatureType.GAMES_BELL)
        // Only the launch is run: an event's sheet closes once its event fails to load, which needs a server.
        activity.supportFragmentManager.executePendingTransactions()
        val sheet = activity.supportFragmentManager.findFragmentByTag("notifications_settings_tag") as NotificationsDialogFragment
        assertTrue(sheet.isResumed)
        // Its settings view model comes from the app component's Hilt map, for the event it was opened on.
        assertNotNull(ViewModelProvider(sheet)[NotificationsSettingsViewModel::class.java])
    }
}

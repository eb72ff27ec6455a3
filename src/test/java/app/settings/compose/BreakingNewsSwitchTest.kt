package app.settings.compose

import androidx.compose.ui.platform.ComposeView
import app.feature.ResourceIds2
import app.navigation6.NavigationPage
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.SettingsSportNotificationsActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.StandInServer
import testing.composeRoot
import testing.findView
import testing.texts
import testing.waitUntil

/**
 * Job 46: the breaking news alerts. The notification settings, opened through the app's navigator as the settings'
 * notifications row opens them, hold the breaking news switch.
 */
@RunWith(RobolectricTestRunner::class)
class BreakingNewsSwitchTest {
    @get:Rule val server = StandInServer("breakingnews")

    @Test
    fun notificationSettingsShowTheBreakingNewsSwitch() {
        Robolectric.buildActivity(EventListActivity::class.java).setup()
        val app = RuntimeEnvironment.getApplication() as App
        app.navigator.navigate(NavigationPage.NotificationSettingsPage)
        val intent = shadowOf(app).nextStartedActivity
        val settings = Robolectric.buildActivity(SettingsSportNotificationsActivity::class.java, intent).setup().get()
        val title = app.getString(ResourceIds2.BREAKING_NEWS_SWITCH_TITLE)
        fun row() = findView(settings.window.decorView) { it is ComposeView }?.composeRoot()?.semanticsOwner?.unmergedRootSemanticsNode
        waitUntil("the breaking news switch") { row()?.texts().orEmpty().contains(title) }
    }
}

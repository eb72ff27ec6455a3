/*
 * Drives the notification settings end to end under Robolectric against a local server fixture. A
 * push token and an auth token are saved, the main activity is set up, and navigating to the
 * notification settings page records an intent that is used to build the settings activity. The
 * test waits until the Compose tree shows the switch title, clicks the only toggleable node, and
 * waits for a PATCH to the general preference settings path whose body turns the overall switch
 * on.
 */
package app.settings.compose

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.debug.mode.DebugModeSettingsHolder
import app.feature.ResourceIds2
import app.navigation6.NavigationPage
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.SettingsSportNotificationsActivity
import app.push.PushSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.StandInServer
import testing.clickables
import testing.composeRoot
import testing.findView
import testing.texts
import testing.waitUntil

/**
 * The breaking news alerts. The notification settings, opened through the app's navigator as the settings'
 * notifications row opens them, hold the breaking news switch; with a registered push token, turning it on is sent
 * to the push settings service.
 */
@RunWith(RobolectricTestRunner::class)
class BreakingNewsSwitchTest {
    @get:Rule val server = StandInServer("breakingnews")

    @Test
    fun notificationSettingsShowTheBreakingNewsSwitch() {
        val app = RuntimeEnvironment.getApplication() as App
        // Sets the push updating server in the debug settings to a localhost address before the
        // settings screen is opened.
        DebugModeSettingsHolder.getSettings(app).pushUpdatingServer = ".localhost:8443"
        val push = GlobalContext.get().get<PushSettings>()
        runBlocking { push.savePushToken("token-1"); push.setAuthToken("auth-1") }
        Robolectric.buildActivity(EventListActivity::class.java).setup()
        app.navigator.navigate(NavigationPage.NotificationSettingsPage)
        // Navigating does not start the activity here: Robolectric only records it, so the intent
        // is taken from the shadow and the settings activity is built from it by hand.
        val intent = shadowOf(app).nextStartedActivity
        val settings = Robolectric.buildActivity(SettingsSportNotificationsActivity::class.java, intent).setup().get()
        val title = app.getString(ResourceIds2.BREAKING_NEWS_SWITCH_TITLE)
        fun row() = findView(settings.window.decorView) { it is ComposeView }?.composeRoot()?.semanticsOwner?.unmergedRootSemanticsNode
        waitUntil("the breaking news switch") { row()?.texts().orEmpty().contains(title) }

        // The service has the alerts off: turning the switch on sends them on.
        row()!!.clickables().single { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil("the change sent") { server.received("api/v1/general-preference-settings", "patch").isNotEmpty() }
        assertEquals("{\"overallEnabled\":1}", server.received("api/v1/general-preference-settings", "patch").trim())
    }
}

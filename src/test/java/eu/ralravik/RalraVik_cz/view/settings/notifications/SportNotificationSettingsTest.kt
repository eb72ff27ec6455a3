package eu.ralravik.RalraVik_cz.view.settings.notifications

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.debug.mode.DebugModeSettingsHolder
import app.navigation6.NavigationPage
import app.push.PushSettings
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testing.StandInServer
import testing.clickables
import testing.composeRoot
import testing.texts

/**
 * One sport's notification settings, opened through the app's navigator with a registered push token:
 * the rows are the push platform's game settings of the sport (a type the app does not know shows no row), and
 * a switch's change is sent back to the platform.
 */
@RunWith(RobolectricTestRunner::class)
class SportNotificationSettingsTest {
    @get:Rule val server = StandInServer("sportnotifications")

    @Test
    fun rowsShowAndASwitchChangeIsSent() {
        val app = RuntimeEnvironment.getApplication() as App
        DebugModeSettingsHolder.getSettings(app).pushUpdatingServer = ".localhost:8443"
        val push = GlobalContext.get().get<PushSettings>()
        runBlocking { push.savePushToken("token-1"); push.setAuthToken("auth-1") }

        val main = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        app.navigator.navigate(NavigationPage.NotificationsBySportSettingsPage(1))
        ShadowLooper.idleMainLooper()
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        val page = Robolectric.buildActivity(SettingsSportNotificationsBySportActivity::class.java, intent).setup().get()
        val root = { page.window.decorView.composeRoot().semanticsOwner.unmergedRootSemanticsNode }
        waitFor { "Final result" in root().texts() }
        // Soccer's types 1, 3 and 2 in the types' order; type 99 is none the app knows.
        val texts = root().texts()
        assertEquals(listOf("Match start", "Current score", "Final result"), texts.filter { it in listOf("Match start", "Current score", "Final result") })
        val switches = root().switches()
        assertEquals(listOf(ToggleableState.On, ToggleableState.On, ToggleableState.Off), switches.map { it.config[SemanticsProperties.ToggleableState] })

        // Final result on: the confirmation asks whether the change applies to all favourite teams (the tab shown).
        switches[2].config[SemanticsActions.OnClick].action!!.invoke()
        val dialog = { ShadowDialog.getLatestDialog().window!!.decorView.composeRoot().semanticsOwner.unmergedRootSemanticsNode }
        waitFor { runCatching { "YES" in dialog().texts() }.getOrDefault(false) }
        dialog().clickables().first { "YES" in it.texts() }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { server.received("api/v2/game-settings/1", "patch").isNotEmpty() }
        assertEquals("{\"2\":1}", server.received("api/v2/game-settings/1", "patch").trim())
    }

    private fun SemanticsNode.switches(): List<SemanticsNode> =
        listOfNotNull(takeIf { config.getOrNull(SemanticsProperties.ToggleableState) != null }) + children.flatMap { it.switches() }

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
    }
}

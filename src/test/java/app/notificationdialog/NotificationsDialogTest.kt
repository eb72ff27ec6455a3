package app.notificationdialog

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.notifications.settings.EventListActionBarBuilder
import app.debug.mode.DebugModeSettingsHolder
import app.push.PushSettings
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.multiplatform.libs.notificationssettings.data.NotificationParticipant
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import testing.StandInServer
import testing.composeRoot
import testing.findView
import testing.texts

/**
 * A team's notification settings sheet, opened by the team bell (push on at the platform): its rows are the sport's types
 * with the team's subscription from the push platform, and a switch's change is sent back to the platform.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsDialogTest {
    /**
     * Stands in for the push platform: it answers the sheet's requests and records the bodies it
     * receives for each path and method.
     */
    @get:Rule val server = StandInServer("teambell")

    @Test
    fun teamSheetShowsTheSubscriptionAndSendsAChange() {
        val app = RuntimeEnvironment.getApplication()
        // Sends the push platform's requests to a local host and port.
        DebugModeSettingsHolder.getSettings(app).pushUpdatingServer = ".localhost:8443"
        val push = GlobalContext.get().get<PushSettings>()
        // Both tokens are stored before the bell is tapped.
        runBlocking { push.savePushToken("token-1"); push.setAuthToken("auth-1") }
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        val team = NotificationParticipant("team-1", "Team A", MultiResolutionImage("team-1", emptyMap()), TeamSide.HOME, false)
        EventListActionBarBuilder(activity).reset().setNotifications(1, false, team).build().createActionBar(null)
        // Runs the posted work that builds and attaches the action bar, so the bell view exists
        // before the test searches for it.
        ShadowLooper.idleMainLooper()
        // With push on at the platform, the bell opens the team's sheet.
        findView(activity.window.decorView) { it.tag == 15 }!!.performClick()
        waitFor { activity.supportFragmentManager.findFragmentByTag("notifications_settings_tag") != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("notifications_settings_tag") as NotificationsDialogFragment
        val root = { sheet.dialog!!.window!!.decorView.composeRoot().semanticsOwner.unmergedRootSemanticsNode }
        // runCatching keeps the wait going while the dialog, its window or the Compose root is not
        // there yet and a !! throws.
        waitFor { runCatching { "Final result" in root().texts() }.getOrDefault(false) }
        // The team's subscription of the two the platform holds: start and score on, the final result off.
        assertEquals(listOf("Team A", "Mute all notifications", "Match start", "Current score", "Final result"), root().texts().drop(2))
        val switches = root().switches()
        // The mute switch comes first, then one switch per type in row order. Only Final result is
        // off among the types.
        assertEquals(listOf(ToggleableState.Off, ToggleableState.On, ToggleableState.On, ToggleableState.Off), switches.map { it.config[SemanticsProperties.ToggleableState] })

        // The last switch is the Final result row, and clicking it turns that type on.
        switches.last().config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { server.received("api/v1/preferences/TEMPLATE-team-1/settings", "patch").isNotEmpty() }
        // The body holds a single notificationTypeSetting entry set to 1 and disabled 0. trim
        // drops whitespace around the received body.
        assertEquals("{\"sportId\":1,\"notificationTypeSetting\":{\"2\":1},\"disabled\":0}", server.received("api/v1/preferences/TEMPLATE-team-1/settings", "patch").trim())
    }

    /**
     * Collects, depth first and parent before children, every node that has a ToggleableState, so
     * switches come out in row order.
     */
    private fun SemanticsNode.switches(): List<SemanticsNode> =
        listOfNotNull(takeIf { config.getOrNull(SemanticsProperties.ToggleableState) != null }) + children.flatMap { it.switches() }

    /**
     * Returns quietly when time runs out, so a timeout shows up as a failing assertion after the
     * wait.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
    }
}

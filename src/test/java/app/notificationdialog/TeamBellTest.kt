/*
 * Checks that tapping a team page's bell while push is off opens a dialog asking to turn push
 * notifications on. The test builds EventListActivity, adds the bell through
 * EventListActionBarBuilder and finds it as the view with tag 15. After the click it polls for up
 * to 150 rounds, each sleeping 20 ms and advancing the main looper by 20 ms, until ShadowDialog
 * reports a dialog other than the one that was latest before the click. It then asserts that this
 * dialog is showing and holds a TextView with the translated title.
 */
package app.notificationdialog

import app.feature.ResourceIds
import app.notifications.settings.EventListActionBarBuilder
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.multiplatform.libs.notificationssettings.data.NotificationParticipant
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import testing.findView

/**
 * A team page's bell (EventListActionBarBuilder.setNotifications, as ParticipantParentDelegate adds it).
 * Without a server the general push setting loads as off, so a tap first asks to turn push notifications on.
 */
@RunWith(RobolectricTestRunner::class)
class TeamBellTest {
    @Test
    fun teamBellAsksToTurnPushOnFirst() {
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        // Lets the activity's startup work on the main looper finish before the action bar is
        // built.
        ShadowLooper.idleMainLooper()
        val team = NotificationParticipant("team-1", "Team", MultiResolutionImage("team-1", emptyMap()), TeamSide.HOME, false)
        EventListActionBarBuilder(activity).reset().setNotifications(1, false, team).build().createActionBar(null)
        // Runs the posted work that attaches the action bar, so the bell view can be found.
        ShadowLooper.idleMainLooper()

        val bell = findView(activity.window.decorView) { it.tag == 15 }
        assertNotNull(bell)
        // The latest dialog before the click is kept so that a new one can be recognised by
        // identity.
        val before = ShadowDialog.getLatestDialog()
        bell!!.performClick()
        // The push setting loads off the main thread: wait for the dialog.
        for (i in 0 until 150) {
            // Identity comparison means a dialog already open before the click does not end the
            // wait.
            if (ShadowDialog.getLatestDialog() !== before) break
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
        // If no new dialog appeared in time, this is the earlier dialog or null, and the
        // assertions below fail.
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        assertTrue(dialog.isShowing)
        // The title is looked up through the activity's own translation, so the test follows
        // whatever text that translation returns.
        val title = activity.translate.getTranslation(ResourceIds.dialog_push_notifications_disabled_title)
        assertNotNull(findView(dialog.window!!.decorView) { it is TextView && it.text.toString() == title })
    }
}

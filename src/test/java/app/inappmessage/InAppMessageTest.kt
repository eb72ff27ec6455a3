package app.inappmessage

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.Button
import com.google.firebase.inappmessaging.model.CampaignMetadata
import com.google.firebase.inappmessaging.model.CardMessage
import com.google.firebase.inappmessaging.model.Text
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import testing.clickables
import testing.composeRoot
import testing.texts

/**
 * An in-app message campaign reaching the app (Firebase's display component, which the app
 * registers at start) shows on the main screen once it has let messages through on resume (with
 * debug mode on, as EventListActivity.onResume asks), as a card dialog with its title, text and
 * buttons; its button reports the dismissal back.
 */
@RunWith(RobolectricTestRunner::class)
class InAppMessageTest {
    @Test
    fun cardCampaignShowsOnTheMainScreenAndItsButtonDismissesIt() {
        val controller = Robolectric.buildActivity(EventListActivity::class.java).setup()
        controller.get().featureFlags.isEnabled = true
        controller.pause().resume()
        ShadowLooper.idleMainLooper()

        val dismissed = mutableListOf<FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType>()
        val callbacks = object : FirebaseInAppMessagingDisplayCallbacks {
            override fun impressionDetected(): Task<Void> = Tasks.forResult(null)
            override fun messageDismissed(dismissType: FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType): Task<Void> {
                dismissed.add(dismissType)
                return Tasks.forResult(null)
            }
            override fun messageClicked(action: Action): Task<Void> = Tasks.forResult(null)
            override fun displayErrorEncountered(reason: FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason): Task<Void> =
                Tasks.forResult(null)
        }
        val card = CardMessage(
            CampaignMetadata("campaign-1", "Welcome", false), emptyMap(), Text("Welcome back", "#000000"),
            Text("Your teams are waiting", "#000000"), null, Action(null, Button(Text("Got it", "#000000"), "#FFFFFF")), null,
        )
        val display = (RuntimeEnvironment.getApplication() as App).inAppMessageController as FirebaseInAppMessagingDisplay
        display.displayMessage(card, callbacks)

        var texts = emptyList<String>()
        for (i in 0 until 150) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            texts = messageRoot()?.texts().orEmpty()
            if ("Welcome back" in texts) break
            Thread.sleep(20)
        }
        // The button's label is drawn in capitals.
        assertTrue(texts.toString(), texts.containsAll(listOf("Welcome back", "Your teams are waiting", "GOT IT")))

        val root = messageRoot()!!
        root.clickables().first { "GOT IT" in it.texts() }.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType.CLICK), dismissed)
    }

    // The main screen may show other dialogs too (its start-up prompts): the message is the one drawn by Compose.
    private fun messageRoot(): SemanticsNode? = ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { dialog ->
        dialog.window?.decorView?.let { runCatching { it.composeRoot().semanticsOwner.unmergedRootSemanticsNode }.getOrNull() }
    }
}

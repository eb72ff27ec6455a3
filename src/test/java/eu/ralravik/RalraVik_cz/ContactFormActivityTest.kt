package eu.ralravik.RalraVik_cz

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.debug.mode.DebugModeSettingsHolder
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testing.StandInServer
import testing.clickables
import testing.composeRoot
import testing.texts
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The contact form, opened from the settings' "contact us" row (ContactUsView). A topic of
 * the landing opens the form; a message sent without the personal data consent is held back with
 * the consent's error, and once agreed it goes to the contact service (the stand-in, through the
 * developer options' contact form URL) with its topic, text, e-mail and an attached photo.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class ContactFormActivityTest {
    @get:Rule val server = StandInServer("contact")

    @Test
    fun aMessageWithAPhotoReachesTheContactService() {
        val app = RuntimeEnvironment.getApplication()
        DebugModeSettingsHolder.getSettings(app).apply {
            contactFormUrlOverride = "https://localhost:${StandInServer.PORT}"
            isContactFormUrlOverrideEnabled = true
        }
        val form = Robolectric.buildActivity(ContactFormActivity::class.java, Intent(app, ContactFormActivity::class.java)).setup().get()
        val root = { form.window.decorView.composeRoot().semanticsOwner.unmergedRootSemanticsNode }
        fun click(node: SemanticsNode) = node.config[SemanticsActions.OnClick].action!!.invoke()
        fun row(text: String) = waitFor { root().clickables().firstOrNull { it.texts().contains(text) } }

        click(row("Page errorA page does not work or show as it should"))
        val fields = waitFor { all(root()).filter { it.config.getOrNull(SemanticsActions.SetText) != null }.takeIf { it.size == 3 } }
        fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("The live table shows last week's round."))
        fields[2].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("fan@example.com"))
        click(row("SEND"))
        waitFor { root().texts().firstOrNull { it == "Please agree to the processing of personal data." } }

        click(root().clickables().first { it.config.getOrNull(SemanticsProperties.TestTag) == "ButtonsCheckbox" })
        click(row("Attachments"))
        val sheet = waitFor { ShadowDialog.getShownDialogs().lastOrNull()?.window?.decorView?.composeRoot()?.semanticsOwner?.unmergedRootSemanticsNode }
        click(sheet.clickables().first { it.texts().contains("Gallery") })
        val pick = waitFor { shadowOf(form).nextStartedActivityForResult }
        val photo = File(form.cacheDir, "photo.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)) }
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        waitFor { root().texts().firstOrNull { it == "Attachments: 1" } }

        click(row("SEND"))
        val sent = waitFor { server.received("mobile/api/v4/messages").takeIf { it.isNotEmpty() } }
        for (field in listOf("category\r\nContent-Length: 10\r\n\r\npage_error", "The live table shows last week's round.",
                "fan@example.com", "name=\"attachments[]\"; filename=\"0\"")) {
            assertTrue(sent, sent.contains(field))
        }
        // Sent: the form gives way to its thank-you page.
        waitFor { root().texts().firstOrNull { it == form.getString(R.string.contact_form_victory_placeholder_title) } }
    }

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    /** The loads run on real threads and show on later frames: let both happen until [get] gives a value. */
    private fun <T> waitFor(get: () -> T?): T {
        for (i in 0 until 300) {
            runCatching(get).getOrNull()?.let { return it }
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
        return get()!!
    }
}

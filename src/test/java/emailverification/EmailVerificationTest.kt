/*
 * Drives SettingsActivity under Robolectric: tapping the user view opens LoginDialogFragment,
 * whose Compose content is read through the dialog window's semantics tree. Each step clicks a
 * node by its visible text or fills an editable field through SetText, then idles the main looper.
 * Afterwards the test waits up to 20 seconds for the confirmation text and checks the registration
 * request body the server rule recorded.
 */
package emailverification

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import eu.ralravik.RalraVik_cz.view.settings.SettingsActivity
import login3.LoginDialogFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import testing.StandInServer
import testing.clickables
import testing.composeRoot
import testing.texts

/**
 * Signing up from the login sheet's e-mail form: the new account goes to the account server (the
 * stand-in), and the sheet asks the user to confirm his e-mail.
 */
@RunWith(RobolectricTestRunner::class)
class EmailVerificationTest {
    /**
     * Serves the account endpoints for the test and keeps what each path received, which is read
     * back with received.
     */
    @get:Rule val server = StandInServer("account")

    @Test
    fun newAccountAsksToConfirmTheEmail() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SettingsActivity::class.java)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        settings.binding.settingsUserView.performClick()
        idle()
        val login = settings.supportFragmentManager.findFragmentByTag("LOGIN_DIALOG_FRAGMENT_TAG") as LoginDialogFragment
        // Kept as a lambda so each call reads a fresh tree, since the dialog's content changes
        // after every click.
        val root = { login.dialog!!.window!!.decorView.composeRoot().semanticsOwner.unmergedRootSemanticsNode }
        click(root(), "Continue with e-mail")
        click(root(), "LOG IN WITH E-MAIL")
        click(root(), "Register")
        val fields = root().editables()
        // zip pairs the fields in tree order with the e-mail, the password and its repeat. Any
        // extra field is left unfilled.
        for ((field, text) in fields.zip(listOf("new@example.com", "secret-1", "secret-1"))) {
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            idle()
        }
        click(root(), "Create account")
        // The registration reply arrives asynchronously, so the loop idles and sleeps until the
        // confirmation text shows or 20 seconds pass.
        val end = System.currentTimeMillis() + 20_000
        while ("Confirm your e-mail" !in root().texts() && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
        // The recorded body must open with the e-mail as its first JSON field.
        assertTrue(server.received("v3/registration-mobile").startsWith("{\"email\":\"new@example.com\""))
        // The list of texts serves as the failure message, showing what the sheet displayed
        // instead.
        assertTrue(root().texts().toString(), root().texts().containsAll(listOf("Confirm your e-mail", "We have sent a confirmation link to new@example.com. Open it to finish your registration.")))
    }

    /**
     * Collects nodes that accept SetText depth first, each node before its children, so fields
     * come back in tree order.
     */
    private fun SemanticsNode.editables(): List<SemanticsNode> =
        listOfNotNull(takeIf { config.getOrNull(SemanticsActions.SetText) != null }) + children.flatMap { it.editables() }

    private fun click(root: SemanticsNode, text: String) {
        // Text matching ignores case. When several clickables carry the text, the last one in
        // clickables' order is clicked.
        root.clickables().last { it.texts().any { t -> t.equals(text, ignoreCase = true) } }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun idle() {
        val end = System.currentTimeMillis() + 3_000
        // Runs the main looper for a fixed three seconds even when nothing is pending, giving
        // asynchronous UI and network steps time to finish.
        while (System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
    }
}

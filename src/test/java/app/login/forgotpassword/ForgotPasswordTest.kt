/*
 * Drives the settings screen under Robolectric into the login sheet's Compose content and works it
 * only through semantics nodes: it finds buttons by their text, invokes their OnClick action, and
 * types by invoking the SetText action of the one editable node. Every step first waits on a
 * condition because the sheet's pages appear asynchronously. The root lambda reads the semantics
 * tree anew on each call, so a check sees the page as it is now and not a node captured before the
 * page changed. Only the start of the request body is checked, and the toast is read after the
 * form comes back.
 */
package app.login.forgotpassword

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import eu.ralravik.RalraVik_cz.view.settings.SettingsActivity
import login3.LoginDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import testing.StandInServer
import testing.clickables
import testing.composeRoot
import testing.texts
import testing.waitUntil

/**
 * "Forgot password?" on the login sheet's e-mail form opens the reset page; the typed e-mail goes to the
 * account server (the stand-in), the user is told to look at his mail and the sheet goes back to the form.
 */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
    /**
     * Records each request it gets, so the test can read the body sent to a path through received.
     */
    @get:Rule val server = StandInServer("account")

    @Test
    fun resetRequestGoesToTheAccountServer() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SettingsActivity::class.java)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        settings.binding.settingsUserView.performClick()
        // The sheet is a dialog fragment found by this tag, and it is added after the click, not
        // during it.
        waitUntil("the login sheet") { settings.supportFragmentManager.findFragmentByTag("LOGIN_DIALOG_FRAGMENT_TAG") != null }
        val login = settings.supportFragmentManager.findFragmentByTag("LOGIN_DIALOG_FRAGMENT_TAG") as LoginDialogFragment
        val root = { login.dialog!!.window!!.decorView.composeRoot().semanticsOwner.unmergedRootSemanticsNode }
        click(root, "Continue with e-mail")
        click(root, "LOG IN WITH E-MAIL")
        click(root, "Forgot password?")
        // The reset page is recognised by having exactly one editable field together with a Reset
        // password button.
        waitUntil("the reset page") { root().editables().size == 1 && root().button("Reset password") != null }
        root().editables().single().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("fan@example.com"))
        // The button counts as enabled once the Disabled semantics property is absent, which the
        // typed e-mail has to bring about.
        waitUntil("the reset button enabled") { root().button("Reset password")!!.config.getOrNull(SemanticsProperties.Disabled) == null }
        click(root, "Reset password")
        waitUntil("the reset request") { server.received("v3/forgottenpassword").isNotEmpty() }
        // startsWith only pins the e-mail as the first field, so any fields after it in the JSON
        // do not affect the result.
        assertTrue(server.received("v3/forgottenpassword").startsWith("{\"email\":\"fan@example.com\""))
        // The Forgot password? link showing again means the sheet has gone back to the e-mail
        // form.
        waitUntil("the e-mail form again") { "Forgot password?" in root().texts() }
        assertEquals("We have sent you an e-mail to reset your password.", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Collects, depth first and parent before children, every node that offers the SetText action,
     * at any depth under this node.
     */
    private fun SemanticsNode.editables(): List<SemanticsNode> =
        listOfNotNull(takeIf { config.getOrNull(SemanticsActions.SetText) != null }) + children.flatMap { it.editables() }

    /**
     * Text matching ignores case, so "Log in with e-mail" and "LOG IN WITH E-MAIL" both match;
     * when several clickables match, the last in the order clickables returns is taken.
     */
    private fun SemanticsNode.button(text: String) =
        clickables().lastOrNull { it.texts().any { t -> t.equals(text, ignoreCase = true) } }

    /**
     * Waits until the button exists and then invokes its OnClick action directly instead of
     * sending a touch event.
     */
    private fun click(root: () -> SemanticsNode, text: String) {
        waitUntil(text) { root().button(text) != null }
        root().button(text)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }
}

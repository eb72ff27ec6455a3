package login3

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.view.View
import android.widget.TextView
import app.feature.ViewIds
import eu.ralravik.RalraVik_cz.view.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import testing.StandInServer
import testing.clickables
import testing.composeRoot
import testing.texts
import testing.waitUntil

/**
 * The settings' account row opens the login sheet; its landing page lists the benefits (titles, not
 * resource paths) and "Continue with e-mail" leads to the e-mail form (its icon is one Compose can draw), where
 * the user signs in with the account server (the stand-in) and the account row then shows him; his data sync
 * runs. Facebook's, Google's and One Tap's buttons show with the config's placeholder client ids.
 */
@RunWith(RobolectricTestRunner::class)
class LoginDialogTest {
    @get:Rule val server = StandInServer("account")

    @Test
    fun signInWithEmail() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SettingsActivity::class.java)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        settings.binding.settingsUserView.performClick()
        idle()
        val login = settings.supportFragmentManager.findFragmentByTag("LOGIN_DIALOG_FRAGMENT_TAG") as LoginDialogFragment
        val root = { login.dialog!!.window!!.decorView.composeRoot().semanticsOwner.unmergedRootSemanticsNode }
        assertTrue(root().texts().containsAll(listOf("Favourite teams", "Favourite matches", "Favourites on all your devices")))
        // Facebook's sign-in (a stand-in) answers cancelled, and the landing page stays.
        click(root(), "LOG IN WITH FACEBOOK")
        assertTrue(root().texts().contains("Continue with e-mail"))
        // Google's sign-in screen (a stand-in) answers cancelled, which the Google client reports as a failed
        // sign-in; One Tap (a stand-in) has no credential to offer and opens nothing. The landing page stays.
        click(root(), "LOG IN WITH GOOGLE")
        val google = shadowOf(settings).nextStartedActivityForResult
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", google.intent.action)
        shadowOf(settings).receiveResult(google.intent, Activity.RESULT_CANCELED, null)
        waitUntil("the failed sign-in's message") { ShadowToast.getTextOfLatestToast() == "Google login failed. Please try again." }
        click(root(), "LOG IN WITH GOOGLE ONE TAP")
        assertNull(shadowOf(settings).nextStartedActivityForResult)
        assertTrue(root().texts().contains("Continue with e-mail"))

        click(root(), "Continue with e-mail")
        click(root(), "LOG IN WITH E-MAIL")
        assertTrue(root().texts().toString(), root().texts().containsAll(listOf("E-mail", "Your password", "LOG IN", "Register")))

        val fields = root().editables()
        fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("fan@example.com"))
        fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("secret-1"))
        idle()
        click(root(), "LOG IN")
        val end = System.currentTimeMillis() + 20_000
        while (settings.binding.settingsUserView.findViewById<TextView>(ViewIds.userName).visibility != View.VISIBLE && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
        assertTrue(server.received("v3/login").startsWith("{\"email\":\"fan@example.com\",\"password\":\"secret-1\""))
        assertEquals("fan@example.com", settings.binding.settingsUserView.findViewById<TextView>(ViewIds.userName).text.toString())
        // The signed-in user's data sync asks the account server for his data.
        assertTrue(server.received("v4/getdata").contains("{\"id\":\"user-1\",\"hash\":\"hash-1\"}"))
    }

    private fun SemanticsNode.editables(): List<SemanticsNode> =
        listOfNotNull(takeIf { config.getOrNull(SemanticsActions.SetText) != null }) + children.flatMap { it.editables() }

    private fun click(root: SemanticsNode, text: String) {
        root.clickables().first { it.texts().any { t -> t.equals(text, ignoreCase = true) } }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun idle() {
        val end = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
    }
}

package eu.ralravik.RalraVik_cz

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.feature.ViewIds
import eu.ralravik.RalraVik_cz.view.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import testing.StandInServer
import testing.composeRoot
import testing.texts
import testing.waitUntil

/**
 * A signed-in user's account row opens his profile, which shows the terms the account server (the
 * stand-in) holds for him: the registration date and the rows of the terms he agreed to, the current terms and
 * his contract.
 */
@RunWith(RobolectricTestRunner::class)
class UserProfileTermsTest {
    @get:Rule val server = StandInServer("profile")

    @Test
    fun profileShowsTheServedTerms() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SettingsActivity::class.java)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        settings.viewModel.actions.onEmailLogin("fan@example.com", "secret-1")
        val userName = settings.binding.settingsUserView.findViewById<TextView>(ViewIds.userName)
        waitUntil("signed in") { userName.visibility == View.VISIBLE }

        settings.binding.settingsUserView.performClick()
        val started = shadowOf(settings).nextStartedActivityForResult
        assertEquals(UserProfileActivity::class.java.name, started.intent.component?.className)
        // The terms spinner animates until the server answers: frames run as the clock moves.
        ShadowChoreographer.setPaused(true)
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java, started.intent).setup().get()
        val root = { profile.window.decorView.composeRoot().semanticsOwner.unmergedRootSemanticsNode }
        waitUntil("the terms rows") { runCatching { "Contract" in root().texts() }.getOrDefault(false) }
        // The registration date is the served first agreement's time (1600000000 s, 13 September 2020).
        assertEquals(listOf("Account", "Registered:", "13.09.2020", "Terms of use you agreed to", "Terms of use", "Contract"), root().texts())
    }
}

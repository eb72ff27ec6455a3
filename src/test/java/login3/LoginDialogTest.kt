package login3

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import eu.ralravik.RalraVik_cz.view.settings.SettingsActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Job 61: the settings screen's account row opens the login flow sheet when nobody is signed in. */
@RunWith(RobolectricTestRunner::class)
class LoginDialogTest {
    @Test
    fun accountRowOpensTheLoginFlow() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SettingsActivity::class.java)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        settings.binding.settingsUserView.performClick()
        ShadowLooper.idleMainLooper()
        val login = settings.supportFragmentManager.findFragmentByTag("LOGIN_DIALOG_FRAGMENT_TAG") as LoginDialogFragment
        assertTrue(login.isResumed)
        // Its landing page (composed above) takes its sign-in providers from the app component's Hilt map.
        assertNotNull(ViewModelProvider(settings)[app.login.ProvidersViewModel::class.java])
    }
}

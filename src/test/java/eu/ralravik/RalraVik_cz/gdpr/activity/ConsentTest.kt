/*
 * Drives the consent flow from launch. The main screen, opened from the splash screen's started
 * intent, must ask for the consent banner for a result, and the banner finishes at once with OK
 * and both groups refused. Next, the navigator opens the privacy and terms page, whose "Privacy
 * settings" row starts the preference centre. The centre also finishes with OK, and once its
 * result is handed back, no network error may be shown.
 */
package eu.ralravik.RalraVik_cz.gdpr.activity

import android.app.Activity
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import app.navigation6.NavigationPage
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.SplashScreenActivity
import eu.ralravik.RalraVik_cz.view.settings.PrivacyAndTermsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.clickables
import testing.composeRoot
import testing.findView
import testing.returningUser
import testing.texts

/**
 * The launcher starts the consent SDK; with no answer stored the main screen opens
 * the consent banner, and the privacy and terms page's "Privacy settings" opens the preference
 * centre on that same SDK. The SDK's stand-in shows no views and stores no answer: both screens
 * close at once, granting no consent group.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentTest {
    @Test
    fun theMainScreenAsksForConsentAndPrivacySettingsOpenThePreferenceCentre() {
        returningUser()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // The main screen is built from the intent the splash screen started, so it runs after
        // what the launcher set up.
        val main = Robolectric.buildActivity(EventListActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()
        val banner = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(OneTrustConsentActivity::class.java.name, banner.component?.className)
        val consent = Robolectric.buildActivity(OneTrustConsentActivity::class.java, banner).setup().get()
        assertTrue(consent.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(consent).resultCode)
        // The default passed is true, so this fails both when the extra is missing and when it is
        // granted; only an explicit false passes.
        assertFalse(shadowOf(consent).resultIntent.getBooleanExtra("CONSENT_PERFORMANCE_GRANTED", true))
        assertFalse(shadowOf(consent).resultIntent.getBooleanExtra("CONSENT_TARGETING_GRANTED", true))

        (RuntimeEnvironment.getApplication() as App).navigator.navigate(NavigationPage.PrivacyAndTermsPage)
        // Pulls started activities one by one until the privacy page's. The sequence stops at the
        // first null, and first() then throws.
        val opened = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == PrivacyAndTermsActivity::class.java.name }
        val privacy = Robolectric.buildActivity(PrivacyAndTermsActivity::class.java, opened).setup().get()
        var rows = privacy.window.decorView.composeRoot().semanticsOwner.unmergedRootSemanticsNode.clickables()
        // The compose rows appear on a later frame. There are up to 100 tries, each sleeping 20 ms
        // and advancing the looper 20 ms before the clickable nodes are read again.
        for (i in 0 until 100) {
            if (rows.any { it.texts().contains("Privacy settings") }) break
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS)
            rows = privacy.window.decorView.composeRoot().semanticsOwner.unmergedRootSemanticsNode.clickables()
        }
        rows.first { it.texts().contains("Privacy settings") }.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        val centreIntent = shadowOf(privacy).nextStartedActivityForResult.intent
        val centre = Robolectric.buildActivity(OneTrustPreferenceCenterActivity::class.java, centreIntent).setup().get()
        // The SDK the launcher started: the centre opens (and closes), it is not cancelled.
        assertTrue(centre.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(centre).resultCode)
        // Hands the centre's OK back to the privacy page, as the system would after the centre
        // finishes.
        shadowOf(privacy).receiveResult(centreIntent, Activity.RESULT_OK, null)
        ShadowLooper.idleMainLooper()
        assertNull(findView(privacy.window.decorView) { it.isShown && it is TextView && it.text == privacy.getString(R.string.network_error) })
    }
}

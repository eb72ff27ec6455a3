/*
 * Opens the user profile straight from an explicit intent, taps its logout control, confirms the
 * dialog that appears and checks that the profile closes with RESULT_OK. The steps run in a fixed
 * order: the choreographer is paused, then the activity is built, the dialog is confirmed, and the
 * looper is idled before the checks.
 */
package eu.ralravik.RalraVik_cz

import android.app.Activity
import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

/** The user profile, opened as the settings' account row (SettingsRowsBinder) opens it. */
@RunWith(RobolectricTestRunner::class)
class UserProfileActivityTest {
    @Test
    fun logoutAsksForConfirmationThenClosesTheProfile() {
        // The account terms spinner animates until the (absent) server answers: frames run only when asked.
        ShadowChoreographer.setPaused(true)
        val intent = Intent(RuntimeEnvironment.getApplication(), UserProfileActivity::class.java)
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java, intent).setup().get()

        // The tap must not log out at once: the assertion below expects the latest dialog to be
        // showing after it.
        profile.requireViewById<View>(app.feature.ViewIds.promoActionButton).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue("logout is confirmed first", dialog.isShowing)

        dialog.requireViewById<View>(app.resources3.ViewIds.positiveButton).performClick()
        // Idling the main looper lets any work posted by the confirmation run before the finishing
        // state and the result are read.
        ShadowLooper.idleMainLooper()
        assertTrue(profile.isFinishing)
        // Robolectric's shadow records the code the activity passed to setResult.
        assertEquals(Activity.RESULT_OK, shadowOf(profile).resultCode)
    }
}

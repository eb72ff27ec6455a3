/*
 * Starts OnboardingActivity with the flag its real intent carries, checks that it sets Compose
 * content, and checks that skipping the login starts the event list and finishes the onboarding.
 */
package eu.ralravik.onboarding

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import android.view.ViewGroup
import eu.ralravik.RalraVik_cz.EventListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The onboarding, opened as NavigationIntentResolver.createOnboardingIntent opens it. */
@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {
    @Test
    fun showsThePickerAndSkippingTheLoginOpensTheEventList() {
        // FLAG_ACTIVITY_REORDER_TO_FRONT matches how the doc comment says the onboarding is
        // opened.
        val intent = Intent(RuntimeEnvironment.getApplication(), OnboardingActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
        // Runs work posted during setup before the view tree is inspected.
        shadowOf(Looper.getMainLooper()).idle()

        // The compose content (the teams picker under its top bar) is set.
        val content = onboarding.findViewById<ViewGroup>(android.R.id.content)
        // The first child of android.R.id.content being a ComposeView shows that setContent ran.
        assertTrue(content.getChildAt(0) is ComposeView)

        // Calls the skip handler directly instead of clicking, so no composition or layout is
        // needed.
        onboarding.onboardingActions.onLoginSkip()
        val next = shadowOf(onboarding).nextStartedActivity
        assertEquals(EventListActivity::class.java.name, next.component?.className)
        // The onboarding must both start the event list and finish itself, so it doesn't stay
        // under it.
        assertTrue(onboarding.isFinishing)
    }
}

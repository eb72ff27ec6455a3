/*
 * Checks the setImmersive activity extension, imported here as setImmersiveBars, by reading the
 * decor view's system UI visibility flags. Passing true sets both the hide-navigation and
 * fullscreen flags, and passing false clears both.
 */
package app.util5

import android.view.View
import androidx.activity.ComponentActivity
import app.util5.setImmersive as setImmersiveBars
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityExtensionsKtTest {
    @Test
    fun enablingImmersiveHidesTheBars() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setImmersiveBars(true)
        // Masking with only these two flags ignores any other visibility flags the activity may
        // have set.
        val hide = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
        assertEquals(hide, activity.window.decorView.systemUiVisibility and hide)
        activity.setImmersiveBars(false)
        assertEquals(0, activity.window.decorView.systemUiVisibility and hide)
    }
}

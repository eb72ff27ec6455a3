/*
 * Composes content in a Robolectric ComponentActivity and idles the main looper so the composition
 * runs before the assertions. The tests read LsTheme.colors inside LsTheme for each darkTheme
 * value and expect reading them outside the theme to throw. They also check the helpers that pack
 * a Long into a Color.
 */
package ui.theme

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LsThemeTest {
    private fun compose(content: @Composable () -> Unit) {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        // Without idling, the composition queued by setContent may not have run, and read would
        // still be null.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun colorsIn(darkTheme: Boolean): AppStyles {
        var read: AppStyles? = null
        compose { LsTheme(darkTheme = darkTheme) { read = LsTheme.colors } }
        // read is set only inside the composition, so !! throws if the theme content never ran.
        return read!!
    }

    @Test
    fun darkAndLightThemesProvideTheirOwnPalette() {
        assertEquals(Color(0xFFEEEEEE), colorsIn(darkTheme = true).text.primary)
        assertEquals(Color(0xFF001E28), colorsIn(darkTheme = false).text.primary)
    }

    @Test
    fun readingTheColoursOutsideTheThemeFails() {
        val error = assertThrows(IllegalStateException::class.java) { compose { LsTheme.colors } }
        // The exact message is compared, so it must name LocalLsColors.
        assertEquals("CompositionLocal LocalLsColors not present", error.message)
    }

    @Test
    fun packingKeepsTheLow24BitsAndWrapsTheAlpha() {
        // The value 0x123456 with alpha 128 (0x80) packs to 0x80123456.
        assertEquals(Color(0x80123456), 0x123456L.withAlpha(128))
        // An alpha of 300 wraps to 300 - 256 = 44 = 0x2C, so only its low 8 bits are kept.
        assertEquals(Color(0x2C000000), 0L.withAlpha(300))
        // colorOf drops the bits above 24 (0x10 here) and makes the colour opaque, so 0x10FFFFFF
        // becomes 0xFFFFFFFF.
        assertEquals(Color(0xFFFFFFFF), 0x10FFFFFFL.colorOf())
    }
}

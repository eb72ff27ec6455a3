/*
 * Tests the custom button that switches its background and text colour with its activated state.
 * attrs builds a Robolectric AttributeSet from pairs of attribute id and value string. One test
 * expects construction without those attributes to throw. The other shows that deactivating
 * applies the inactive look and that reactivating restores the original drawable and colour.
 */
package eu.ralravik.core.ui.button

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import org.robolectric.RuntimeEnvironment
import eu.ralravik.RalraVik_cz.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotActiveBackgroundButtonTest {

    /**
     * Applying a Material Components theme to the application context gives the button a theme to
     * resolve against.
     */
    private val context = RuntimeEnvironment.getApplication().apply {
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents)
    }

    /**
     * Each pair is an attribute resource id and its raw value, written as a resource reference or
     * a colour literal.
     */
    private fun attrs(vararg pairs: Pair<Int, String>): AttributeSet =
        Robolectric.buildAttributeSet().apply { pairs.forEach { addAttribute(it.first, it.second) } }.build()

    /**
     * The error is expected when the attribute set is empty.
     */
    @Test(expected = ExceptionInInitializerError::class)
    fun aButtonWithoutAnInactiveBackgroundCannotBeBuilt() {
        NotActiveBackgroundButton(context, attrs())
    }

    @Test
    fun deactivatingShowsTheInactiveLookAndActivatingRestoresTheDefault() {
        val button = NotActiveBackgroundButton(
            context,
            attrs(
                R.attr.not_activated_background to "@android:color/black",
                R.attr.not_activated_text_color to "#FF00FF00",
            ),
        )
        // The background and text colour are captured before any state change so they can be
        // compared after reactivation.
        val defaultBackground = button.background
        val defaultTextColor = button.currentTextColor

        button.isActivated = false
        assertTrue(button.background is ColorDrawable)
        // "#FF00FF00" is opaque green, which is the value of Color.GREEN.
        assertEquals(Color.GREEN, button.currentTextColor)

        button.isActivated = true
        // assertSame requires the very same Drawable instance to be put back, not an equal copy.
        assertSame(defaultBackground, button.background)
        assertEquals(defaultTextColor, button.currentTextColor)
    }
}

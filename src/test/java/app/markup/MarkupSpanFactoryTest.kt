/*
 * Checks that applyStylesToMarkup strips the opening and closing marks of the given tag and spans
 * the styles over the text between them, and that it rejects text without the mark.
 */
package app.markup

import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarkupSpanFactoryTest {
    private val factory = MarkupSpanFactory()

    @Test
    fun marksAreRemovedAndTheFirstPairIsStyled() {
        val span = StyleSpan(android.graphics.Typeface.BOLD)
        val text = factory.applyStylesToMarkup("a[b]xy[/b]z", "b", arrayOf<CharacterStyle>(span))
        assertEquals("axyz", text.toString())
        // Trace: "a[b]xy[/b]z" becomes "axyz", and "xy" sits at indices 1 to 3, with the span end
        // exclusive.
        assertEquals(1, text.getSpanStart(span))
        assertEquals(3, text.getSpanEnd(span))
        assertEquals(Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, text.getSpanFlags(span))
    }

    @Test
    fun missingMarkIsRejected() {
        // A tag that never appears in the text throws rather than returning the text unstyled.
        assertThrows(IllegalArgumentException::class.java) {
            factory.applyStylesToMarkup("no marks", "b", emptyArray())
        }
    }
}

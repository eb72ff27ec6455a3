/*
 * Checks that AdaptiveTextSize shrinks a TextView's text size as its text grows past a length
 * threshold read from resources.
 */
package app.ui

import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import android.content.Context
import eu.ralravik.RalraVik_cz.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Base size 10 dip, threshold 10 characters, at most 3 dip smaller (adaptive_text_integers.xml). */
@RunWith(RobolectricTestRunner::class)
class AdaptiveTextSizeTest {

    private fun sizeFor(text: String): Float {
        val context: Context = RuntimeEnvironment.getApplication()
        val view = TextView(context).apply { setText(text) }
        AdaptiveTextSize(R.integer.text_length_threshold).bind(context, view, null)
        // textSize is in pixels, so dividing by density gives dip to compare with the resource
        // values.
        return view.textSize / context.resources.displayMetrics.density
    }

    @Test
    fun textUpToTheThresholdKeepsTheBaseSize() {
        assertEquals(10f, sizeFor("1234567890"), 0.01f)
    }

    @Test
    fun longerTextShrinksOneDipACharacter() {
        // 12 characters are 2 over the threshold of 10, so the size is 10 − 2 = 8 dip.
        assertEquals(8f, sizeFor("123456789012"), 0.01f)
    }

    @Test
    fun shrinkingStopsAtTheMaximumReduction() {
        // 20 characters are 10 over the threshold, but the reduction stops at 3 dip, which gives
        // 7.
        assertEquals(7f, sizeFor("12345678901234567890"), 0.01f)
    }
}

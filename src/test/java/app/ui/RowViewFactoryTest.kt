/*
 * Checks that RowViewFactory.inflateImageRow fills the three extra text views of an image row with
 * a scorer's points, goals and assists, not with its image path. The inflated view stores its
 * ImageRowHolder as its tag, which is how the test reaches the text views.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import app.participant.TopScorers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ui.HighlightListener

@RunWith(RobolectricTestRunner::class)
class RowViewFactoryTest {
    @Test
    fun scorerRowShowsItsStatsNotItsImageAddress() {
        val context = RuntimeEnvironment.getApplication()
            .apply { setTheme(com.google.android.material.R.style.Theme_MaterialComponents) }
        // a scorer as TabPageParser fills it (UA, UFF, UPP, UI, UJ, UK)
        val row = TopScorers(null, "tag").TopScorerRow().apply {
            rank = 1; playerName = "Harlow J."; imageUrl = "pl1.png"; points = "19"; goals = "12"; assists = "7"
        }
        // This listener ignores every call, so highlight handling plays no part in what is
        // checked.
        val noHighlight = object : HighlightListener {
            override fun setDefaultColor(color: Int) {}
            override fun bind(id: String?, view: View?) {}
            override fun setHighlightResource(resId: Int) {}
        }
        val view = RowViewFactory.inflateImageRow(LayoutInflater.from(context), null, null, row, noHighlight, null)
        val holder = view.tag as RowViewFactory.ImageRowHolder
        // Order matters: points, goals and assists go to extraText1, extraText2 and extraText3 in
        // that order.
        assertEquals(listOf("19", "12", "7"), listOf(holder.extraText1, holder.extraText2, holder.extraText3).map { it.text.toString() })
    }
}

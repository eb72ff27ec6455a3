/*
 * Tests WinLoseIconFiller. mapIconTypeToResIcons maps an icon type to a pair of label string id
 * and drawable id. bind shows that label in the view with id ViewIds.winnerIcon. The doubled loss
 * type ICON_TYPE_L_ maps to the same pair as ICON_TYPE_L. An unknown type maps to (-1, -1), and
 * binding it leaves the view INVISIBLE, so it hides but keeps its place in the layout.
 */
package app.eventlist.filler

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import app.feature.ResourceIds
import app.feature.ResourceIds2
import app.feature.ViewIds
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.WinLoseIconHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import translation.StringResolver

@RunWith(RobolectricTestRunner::class)
class WinLoseIconFillerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val translate = StringResolver(context)

    /**
     * Builds the smallest view tree the holder is given: a FrameLayout holding a text view with id
     * ViewIds.winnerIcon. The text view is returned so the test can read what bind set on it.
     */
    private fun bind(type: String): AppCompatTextView {
        val icon = AppCompatTextView(context).apply { id = ViewIds.winnerIcon }
        val root = FrameLayout(context).apply { addView(icon) }
        WinLoseIconFiller(translate).bind(WinLoseIconModel(type), WinLoseIconHolder(root))
        return icon
    }

    @Test
    fun knownTypeShowsItsLabel() {
        val icon = bind(WinLoseIconModel.ICON_TYPE_W)
        assertEquals(View.VISIBLE, icon.visibility)
        // The expected text comes from the same StringResolver, so the check holds in whatever
        // language the resources resolve to.
        assertEquals(translate.getTranslation(ResourceIds2.winLabel), icon.text.toString())
    }

    @Test
    fun doubledLossIsShownAsALoss() {
        assertEquals(
            WinLoseIconFiller.mapIconTypeToResIcons(WinLoseIconModel.ICON_TYPE_L),
            WinLoseIconFiller.mapIconTypeToResIcons(WinLoseIconModel.ICON_TYPE_L_),
        )
        // The win-draw type pairs the drawLabel text with its own winLoseIconWinDraw drawable.
        assertEquals(Pair(ResourceIds2.drawLabel, ResourceIds.winLoseIconWinDraw), WinLoseIconFiller.mapIconTypeToResIcons(WinLoseIconModel.ICON_TYPE_WD))
    }

    @Test
    fun unknownTypeKeepsTheIconsSpaceButHidesIt() {
        assertEquals(View.INVISIBLE, bind("x").visibility)
        // An empty type gets the same (-1, -1) pair as any unknown type.
        assertEquals(Pair(-1, -1), WinLoseIconFiller.mapIconTypeToResIcons(""))
    }
}

/*
 * Checks that DividedComponentsFactory places divider models around and between the components of
 * an event summary. The summary is faked as an anonymous EventSummaryViewState, and divider models
 * are compared with equals.
 */
package app.calvavik

import app.tab.ViewEvents
import divider.DividerStyle
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import viewstate.EventSummaryViewState

@RunWith(RobolectricTestRunner::class)
class DividedComponentsFactoryTest {

    /**
     * The vararg components become the summary's list in the order given.
     */
    private fun summary(vararg components: UIComponentModel) = object : EventSummaryViewState {
        override val components = components.toList()
    }

    @Test
    fun emptySummaryGivesNoDividers() {
        // An empty summary yields no dividers at all, not even the framing gaps.
        assertTrue(DividedComponentsFactory().data(summary(), ViewEvents.Empty).components.isEmpty())
    }

    @Test
    fun componentsAreFramedByLargeGapsAndSeparatedBySmallOnes() {
        // The components are separators themselves. They differ from the inserted small gap only
        // by their ids a and b.
        val a = DividersSeparatorComponentModel(DividerStyle.GAP_NO_PADDING_8_HEIGHT, "a")
        val b = DividersSeparatorComponentModel(DividerStyle.GAP_NO_PADDING_8_HEIGHT, "b")
        val large = DividersSeparatorComponentModel(DividerStyle.GAP_NO_PADDING_16_HEIGHT)
        val small = DividersSeparatorComponentModel(DividerStyle.GAP_NO_PADDING_8_HEIGHT)

        val result = DividedComponentsFactory().data(summary(a, b), ViewEvents.Empty).components

        // Two components give a 16-height gap first, an 8-height gap between them and a 16-height
        // gap last.
        assertEquals(listOf(large, a, small, b, large), result)
    }
}

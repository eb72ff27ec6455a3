/*
 * Checks how TabData.loadItems picks rows from a map of tab names to row lists, with or without a
 * Label.
 */
package app.detail.tabdata

import app.menu.tabs.Label
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TabDataTest {

    /**
     * Builds a Label whose lambda returns the given text, which loadItems matches against the tab
     * keys.
     */
    private fun label(text: String) = Label { text }

    @Test
    fun withoutALabelTheOnlyTabsRowsAreGiven() {
        val data = TabData(mapOf("a" to listOf<Any>(1, 2)), null)
        // A null label falls back to the rows of the only tab.
        assertEquals(listOf(1, 2), data.loadItems(null))
    }

    @Test
    fun withoutALabelAndSeveralTabsNoRowsAreGiven() {
        val data = TabData(mapOf("a" to listOf<Any>(1), "b" to listOf<Any>(2)), null)
        // With several tabs and no label, the result is an empty list, not null.
        assertEquals(emptyList<Any>(), data.loadItems(null))
    }

    @Test
    fun aLabelPicksItsTabAndAnUnknownLabelGivesNull() {
        val data = TabData(mapOf("a" to listOf<Any>(1), "b" to listOf<Any>(2)), null)
        assertEquals(listOf(2), data.loadItems(label("b")))
        // A label that names no tab gives null, unlike the empty list above.
        assertNull(data.loadItems(label("c")))
    }
}

/*
 * Checks the detail tab mappings: a redesigned tab falls back to its older variant while others
 * give null, and from() turns an id back into its tab, giving null for null or unknown ids.
 */
package eu.ralravik.multiplatform.navigation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DetailTabsTest {

    @Test
    fun redesignedTabFallsBackToItsOlderVariant() {
        assertEquals(DetailTabs.STATISTICS, DetailTabs.toPreviousTab(DetailTabs.STATISTICS_NEW))
        // A tab with no older variant maps to null.
        assertNull(DetailTabs.toPreviousTab(DetailTabs.SUMMARY))
    }

    @Test
    fun appLinkTabIdSelectsTab() {
        assertEquals(DetailTabs.ODDS, DetailTabs.from(DetailTabs.ODDS.id))
        assertNull(DetailTabs.from(null))
        // An id matching no tab gives null, as does null.
        assertNull(DetailTabs.from(999))
    }
}

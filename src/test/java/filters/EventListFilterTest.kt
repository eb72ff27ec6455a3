/*
 * Checks that EventListFilter, given a reference EventListContextHolder, accepts another holder
 * only when sport id, day, odds flag and template id all match. Each case differs from the
 * reference in one constructor value.
 */
package filters

import eu.ralravik.javalib.data.context.updater.event.list.EventListContextHolder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventListFilterTest {
    /**
     * A concrete subclass exists only so the abstract holder can be built. Its lifecycle callbacks
     * do nothing and are not called in these tests.
     */
    private class Holder(sportId: Int, day: Int, hasOdds: Boolean, templateId: String?) :
        EventListContextHolder<Any>(sportId, day, hasOdds, templateId) {
        override fun onLoadFinished(data: Any?) = Unit
        override fun onNetworkError(networkError: Boolean) = Unit
        override fun onRefresh() = Unit
        override fun onRestart() = Unit
        override fun onContextDestroyed() = Unit
    }

    /**
     * Reference holder: sport 1, day 0, with odds, template "t".
     */
    private val filter = EventListFilter(Holder(1, 0, true, "t"))

    @Test
    fun sameSportDayOddsAndTemplateMatch() {
        assertTrue(filter.test(Holder(1, 0, true, "t")))
    }

    @Test
    fun anotherDaySportOrOddsFlagDoesNotMatch() {
        // Each line changes exactly one field from the reference, so a failure to match shows that
        // field alone blocks it.
        assertFalse(filter.test(Holder(1, 1, true, "t")))
        assertFalse(filter.test(Holder(2, 0, true, "t")))
        assertFalse(filter.test(Holder(1, 0, false, "t")))
    }

    @Test
    fun templateIdsMustBothBeNullOrEqual() {
        // Two null template ids count as equal. Null against a value does not match, in either
        // direction.
        assertTrue(EventListFilter(Holder(1, 0, true, null)).test(Holder(1, 0, true, null)))
        assertFalse(EventListFilter(Holder(1, 0, true, null)).test(Holder(1, 0, true, "t")))
        assertFalse(filter.test(Holder(1, 0, true, null)))
        assertFalse(filter.test(Holder(1, 0, true, "u")))
    }
}

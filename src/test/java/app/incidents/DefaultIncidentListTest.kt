package app.incidents

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The participants' live values the feed parser fills through stats blocks (EventFeedParser's
 * RAC ... RAD keys): nothing shows before the block is committed, a block replaces only the types
 * it carries, and a commit with a listener reports each value with the one it replaced.
 */
@RunWith(RobolectricTestRunner::class)
class DefaultIncidentListTest {
    private val list = DefaultIncidentList()

    @Test
    fun valuesShowOnlyOnceTheBlockIsCommitted() {
        val block = list.create("p1")
        block.put(62, "3")

        assertNull(list.resolve("p1", 62))
        block.commit()
        assertEquals("3", list.resolve("p1", 62))
    }

    @Test
    fun aLaterBlockReplacesItsTypesAndKeepsTheOthers() {
        list.create("p1").apply { put(62, "3"); put(60, "501") }.commit()
        list.create("p1").apply { put(60, "441") }.commit()

        assertEquals("3", list.resolve("p1", 62))
        assertEquals("441", list.resolve("p1", 60))
        assertNull(list.resolve("p2", 60))
    }

    @Test
    fun commitWithReportsEachValueAndTheOneItReplaced() {
        val seen = mutableListOf<String>()
        list.create("p1").apply { put(62, "1") }.commit()
        list.create("p1").apply { put(62, "2"); put(65, "1") }
            .commitWith { id, type, old, new -> seen.add("$id:$type:$old>$new") }

        assertEquals(listOf("p1:62:1>2", "p1:65:null>1"), seen)
    }
}

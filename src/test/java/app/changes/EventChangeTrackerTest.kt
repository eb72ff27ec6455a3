/*
 * Checks the order of the arguments that EventChangeTracker passes to a listener registered on an
 * edit.
 */
package app.changes

import org.junit.Assert.assertEquals
import org.junit.Test

class EventChangeTrackerTest {

    @Test
    fun listenerGetsTheNewValueThenTheOldOne() {
        val store = EventChangeTracker()
        store.edit("p1").putEntry(1, "a").commit()
        val calls = mutableListOf<List<Any?>>()
        // The listener registered on an uncommitted edit has already been called by the assert,
        // with the new value b before the committed a.
        store.edit("p1").putEntry(1, "b").registerListener { key, index, value, extra ->
            calls.add(listOf(key, index, value, extra))
        }
        assertEquals(listOf(listOf("p1", 1, "b", "a")), calls)
    }
}

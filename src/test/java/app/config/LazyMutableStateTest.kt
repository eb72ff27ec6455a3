/*
 * Checks that LazyMutableState falls back to a lazily computed default while no value is set, and
 * that subscribers hear only about real changes.
 */
package app.config

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LazyMutableStateTest {

    @Test
    fun defaultIsComputedOnceAndOverridable() {
        var computed = 0
        val state = LazyMutableState { computed++; "default" }
        assertEquals("default", state.get())
        state.set("override")
        assertEquals("override", state.get())
        // Setting null clears the override, and the default shows again.
        state.set(null)
        assertEquals("default", state.get())
        // The default was read twice but computed only once.
        assertEquals(1, computed)
    }

    @Test
    fun listenersHearOnlyRealChanges() {
        val state = LazyMutableState { "a" }
        var calls = 0
        val listener = Action { calls++ }
        state.subscribe(listener)
        // Setting the value already held notifies nobody. Only the change to b counts, since c
        // comes after unsubscribing.
        state.set("a")
        state.set("b")
        state.unsubscribe(listener)
        state.set("c")
        assertEquals(1, calls)
    }
}

/*
 * Checks that DefaultAppLifecycleStore's state flow delivers two events sent back to back before
 * the collector has run, both of them and in send order.
 */
package app.lifecycle6

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

class DefaultAppLifecycleStoreTest {

    @Test
    fun eventsSentBeforeTheCollectorHandlesTheFirstAreAllDelivered() = runBlocking {
        val store = DefaultAppLifecycleStore()
        val received = mutableListOf<AppLifecycleEvent>()
        // UNDISPATCHED runs the collector up to its first suspension at once, so it is already
        // collecting before the first sendEvent.
        val job = launch(start = CoroutineStart.UNDISPATCHED) { store.state.collect { received += it } }

        store.sendEvent(AppLifecycleEvent.DidBecomeActive)
        store.sendEvent(AppLifecycleEvent.DidEnterBackground)
        // yield gives the collector turns to run. The timeout stops the loop if an event never
        // arrives, and the assertion then shows what did arrive.
        withTimeoutOrNull(1000) { while (received.size < 2) yield() }
        job.cancel()

        assertEquals(listOf(AppLifecycleEvent.DidBecomeActive, AppLifecycleEvent.DidEnterBackground), received)
    }
}

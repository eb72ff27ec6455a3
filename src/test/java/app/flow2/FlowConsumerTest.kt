/*
 * Checks FlowConsumer through a subclass that records each handled message and counts onClose
 * calls, all run in runBlocking's scope.
 */
package app.flow2

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class FlowConsumerTest {

    private class Recording(scope: kotlinx.coroutines.CoroutineScope) : FlowConsumer(scope) {
        val handled = mutableListOf<Any?>()
        var closes = 0
        override suspend fun handle(msg: Any?) { handled += msg }
        override fun onClose() { closes++ }
    }

    @Test
    fun messagesAreHandledInOrderAndAwaitCloseEndsTheConsumerOnce() = runBlocking {
        val consumer = Recording(this)

        consumer.send("a")
        consumer.send("b")
        // awaitClose returns only after both queued messages are handled; the close that follows
        // must not run onClose again, so closes stays 1.
        consumer.awaitClose()
        consumer.close()

        assertEquals(listOf<Any?>("a", "b"), consumer.handled)
        assertEquals(1, consumer.closes)
    }

    @Test
    fun closingFirstLetsAwaitCloseReturnWithoutHandlingAnything() = runBlocking {
        val consumer = Recording(this)
        // Closing before any message is sent still lets awaitClose return, and onClose runs
        // exactly once.
        consumer.close()

        consumer.awaitClose()

        assertEquals(emptyList<Any?>(), consumer.handled)
        assertEquals(1, consumer.closes)
    }
}

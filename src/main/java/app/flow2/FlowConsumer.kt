/*
 * Passes messages in order to a subclass's handle from an actor loop, and shuts down through one
 * guarded close path. awaitClose queues a close token behind pending messages and waits on the
 * done signal that close completes.
 */
package app.flow2

import kotlinx.atomicfu.atomic
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ClosedSendChannelException

abstract class FlowConsumer(scope: CoroutineScope) {
    private val done = CompletableDeferred<Unit>()
    private val closing = atomic(false)

    private val channel = launchActor<Any?>(scope, capacity = 0) { ch ->
        try {
            val iterator = ch.iterator()
            while (iterator.hasNext()) {
                val msg = iterator.next()
                // The close token sent by awaitClose ends the loop
                if (msg === closeToken()) { closeOuter(); break }
                handle(msg)
            }
        } finally {
            // Runs after the token's break or a failure in handle too; the closing flag makes this
            // repeated call do nothing.
            closeOuter()
        }
    }
    suspend fun send(msg: Any?) { channel.send(msg) }
    suspend fun awaitClose() {
        try {
            // If the channel is already closed, send throws and awaitClose returns without
            // waiting.
            channel.send(closeToken()); done.await()
        } catch (it: ClosedSendChannelException) {
        }
    }
    // Runs onClose only once, then closes the channel and completes the done signal
    fun close() { if (closing.compareAndSet(false, true)) { try { onClose() } finally { channel.close(); done.complete(Unit) } } }
    protected abstract suspend fun handle(msg: Any?)
    protected abstract fun onClose()

    companion object {
        private val closeToken = Any()
        fun closeToken() = closeToken
        private fun FlowConsumer.closeOuter() { close() }
    }
}

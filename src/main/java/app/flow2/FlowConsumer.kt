package app.flow2

import IE.b_2
import JE.N_2
import JE.z_2
import LE.t_2

abstract class FlowConsumer(scope: N_2) {
    private val done = z_2.c<Unit>()
    private val closing = b_2.e(false)

    private val channel = launchActor<Any?>(scope, capacity = 0) { ch ->
        try {
            val iterator = ch.iterator()
            while (iterator.a()) {
                val msg = iterator.next()
                // The close token sent by awaitClose ends the loop
                if (msg === closeToken()) { closeOuter(); break }
                handle(msg)
            }
        } finally {
            // Runs even when handle throws or the channel ends without the token. It can follow
            // the call made for the token, which the once-only guard in close allows.
            closeOuter()
        }
    }
    suspend fun send(msg: Any?) { channel.o(msg) }
    suspend fun awaitClose() {
        try {
            channel.o(closeToken()); done.W0()
        } catch (it: t_2) {
        }
    }
    // Runs onClose only once, then closes the channel and completes the done signal
    fun close() { if (closing.a(false, true)) { try { onClose() } finally { channel.a(); done.G0(Unit) } } }
    protected abstract suspend fun handle(msg: Any?)
    protected abstract fun onClose()

    companion object {
        // One instance shared by all consumers and compared with ===, so no message a caller sends
        // can be taken for the close token.
        private val closeToken = Any()
        fun closeToken() = closeToken
        private fun FlowConsumer.closeOuter() { close() }
    }
}

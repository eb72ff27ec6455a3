/*
 * Queues raw push strings and exposes them as parsed UpdateData, along with a connection status.
 * onMessage feeds an unlimited channel. messageFlow drops consecutive duplicates, pauses after
 * each message and parses it with PushParser. statusFlow starts as CONNECTED and changes through
 * updateStatus and through parse failures. Because the channel is read with consumeAsFlow,
 * messageFlow can be collected only once.
 */
package app.push4

import app.datastream.UpdateData
import app.errors2.FeedException
import reporting.ErrorReporter
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

data class PushUpdatingReceiverImpl(
    private val pushParser: PushParser
) : PushUpdatingReceiver {

    /**
     * Unlimited capacity means trySend never fails for lack of room.
     */
    private val messageChannel = Channel<String>(Channel.UNLIMITED)

    /**
     * As a StateFlow, it keeps only the latest status, and setting the current value again emits
     * nothing.
     */
    private val statusState = MutableStateFlow(PushConnection.ConnectionStatus.CONNECTED)

    /**
     * distinctUntilChanged turns "a","a","b" into "a","b". Its buffer lets the channel keep being
     * read while the pacing below waits.
     */
    override val messageFlow: Flow<UpdateData> = ParsedMessageFlow(
        messageChannel.consumeAsFlow().distinctUntilChanged().buffer().let { upstream ->
            // Each message is passed on and followed by a short pause before the next one.
            flow {
                upstream.collect {
                    emit(it)
                    // The pause starts after the downstream collector has handled the message, so
                    // it adds at least 50 ms between messages.
                    delay(RECONNECT_DELAY)
                }
            }
        }.onEach { ErrorReporter.debug("PushUpdatingReceiverImpl") { "message flow $it" } })

    override val statusFlow: Flow<PushConnection.ConnectionStatus> =
        statusState.onEach { ErrorReporter.debug("PushUpdatingReceiverImpl") { "status flow ${it.name}" } }

    override fun updateStatus(status: PushConnection.ConnectionStatus) {
        statusState.value = status
    }

    private inner class ParsedMessageFlow(private val upstream: Flow<String>) : Flow<UpdateData> {
        override suspend fun collect(collector: FlowCollector<UpdateData>) {
            // A FeedException skips that message and sets the status to DISCONNECTED. Other
            // exceptions are not caught and end collection.
            return upstream.collect { message ->
                try {
                    pushParser.resolve(message)
                } catch (e: FeedException) {
                    e.printStackTrace()
                    statusState.value = PushConnection.ConnectionStatus.DISCONNECTED
                    null
                }?.let { collector.emit(it) }
            }
        }
    }

    override fun onMessage(content: String) {
        messageChannel.trySend(content)
    }

    companion object {
        private val RECONNECT_DELAY = 50.milliseconds
    }
}

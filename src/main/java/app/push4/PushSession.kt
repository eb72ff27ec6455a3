/*
 * Keeps one shared push subscription alive for several callers and tears it down after an idle
 * delay. send() cancels any pending teardown timer and, if no connection job is running, launches
 * one in the global scope. That job subscribes, then forwards messages to the listener whenever
 * the status becomes CONNECTED. connect() starts a timer that cancels the connection job after
 * DISCONNECT_DELAY unless send() cancels the timer first, and cancelAll() stops both jobs. The
 * mutex serialises starting and cancelling the two jobs.
 */
package app.push4

import app.datastream.UpdateData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class PushSession(
    private val pushParser: PushParser,
    private val globalCoroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default)
) : EventFormatterInterface, KoinComponent {

    /**
     * Non-null while a subscription job runs, so repeated send() calls reuse it instead of
     * subscribing again.
     */
    private var connectJob: Job? = null
    /**
     * Pending teardown timer; while it is non-null, connect() does not start a second one.
     */
    private var disconnectJob: Job? = null
    private val clientHolder = inject<PushConnection>()
    private val client get() = clientHolder.value
    private val mutex: Mutex = Mutex()

    override suspend fun send(
        streams: List<String>,
        connect: suspend () -> Unit,
        listener: suspend (UpdateData) -> Unit
    ) {
        mutex.withLock {
            cancelDisconnectJob()
            if (connectJob == null) {
                connectJob = globalCoroutineScope.launch {
                    try {
                        // A null result skips the block, and the job goes straight to its finally
                        // cleanup.
                        client.subscribe(streams, pushParser)?.apply {
                            statusFlow.collect { state ->
                                when (state) {
                                    PushConnection.ConnectionStatus.CONNECTED -> {
                                        // Runs as a child of the connection job, so cancelling
                                        // that job also stops forwarding; each CONNECTED status
                                        // adds another collector.
                                        this@launch.launch { messageFlow.collect { listener(it) } }
                                    }

                                    PushConnection.ConnectionStatus.DISCONNECTED -> {
                                        cancelConnectJob()
                                    }
                                }
                            }
                        }
                    } finally {
                        // NonCancellable lets the callback, the unsubscribe and the reset finish
                        // while this job is being cancelled.
                        withContext(NonCancellable) {
                            connect()
                            client.unsubscribe(streams)
                            connectJob = null
                        }
                    }
                }
            }
        }
    }

    override suspend fun connect() {
        mutex.withLock {
            if (disconnectJob == null) {
                // Drops the connection job unless a new send() cancels this timer first.
                disconnectJob = globalCoroutineScope.launch {
                    try {
                        // For example, connect() at 0s followed by send() at 3s cancels this
                        // timer; with no send, teardown happens at 5s.
                        delay(DISCONNECT_DELAY)
                        // The lock is taken again because the outer withLock was released once
                        // launch returned.
                        mutex.withLock {
                            cancelConnectJob()
                        }
                    } finally {
                        withContext(NonCancellable) {
                            disconnectJob = null
                        }
                    }
                }
            }
        }
    }

    override suspend fun cancelAll() {
        mutex.withLock {
            cancelConnectJob()
            cancelDisconnectJob()
        }
    }

    private suspend fun cancelDisconnectJob() {
        // Waits for the job's finally block to finish before the field is cleared.
        disconnectJob?.cancelAndJoin()
        disconnectJob = null
    }

    private suspend fun cancelConnectJob() {
        connectJob?.cancelAndJoin()
        connectJob = null
    }

    companion object {
        val DISCONNECT_DELAY: Duration = 5.seconds
    }
}

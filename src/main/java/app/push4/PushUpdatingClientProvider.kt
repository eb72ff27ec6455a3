/*
 * Keeps one shared push client for many subject-list subscriptions. subscribe calls initialize,
 * which reads servers and a health-check subject from the host model, starts the client and
 * installs a listener that routes messages to receivers keyed by subject list. initialize also
 * launches two collectors: one applies model changes to the health subject and server list, and
 * the other disconnects when the session stops. Each valid health-check message re-arms a
 * 30-second timeout; a missing, unparseable or skewed one leads to disconnect. subscribe,
 * unsubscribe, model updates, timeouts and disconnect each run under one mutex.
 */
package app.push4

import reporting.ErrorReporter
import app.session.MenuHelper
import app.pushconfig.PlayerController
import app.pushconfig.PlayerHost
import app.util.listsEqual
import app.push4.PushConnection.ConnectionStatus
import app.session.SessionEvent
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The scope, receiver factory and clock are constructor parameters with working defaults, so they
 * can be replaced to control coroutines, receivers and time.
 */
public class PushUpdatingClientProvider(
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default),
    private val receiverFactory: (PushParser) -> PushUpdatingReceiver = ::createReceiver,
    private val currentTimeInMillisProvider: () -> Long = ::currentTime
) : PushConnection, KoinComponent {
    private val client: PlayerController by inject()
    private val config: PlayerHost by inject()
    private val repository: MenuHelper by inject()

    /**
     * An empty list means not initialized or already disconnected; initialize, subscribe and
     * removeReceivers branch on it.
     */
    private var servers = emptyList<String>()
    /**
     * A blank subject means no health check is subscribed and no timeout is armed by it.
     */
    private var healthCheckSubject = ""
    private var messageJob: Job? = null
    private var subscriptionJob: Job? = null
    private var timeoutJob: Job? = null
    /**
     * Keys are whole subject lists, so a receiver is found only by an equal list, while an
     * incoming subject reaches every receiver whose list contains it.
     */
    private val receivers = mutableMapOf<List<String>, PushUpdatingReceiver>()
    private val mutex = Mutex()

    /**
     * subscribe calls this while holding the mutex. A second call returns early once servers are
     * set. If the model has no servers, servers stays empty and subscribe returns null.
     */
    private fun initialize() {
        ErrorReporter.log(TAG) { "init() called" }
        if (servers.isNotEmpty()) {
            ErrorReporter.log(TAG) { "already initialized" }
            return
        }
        val value = config.model.value
        servers = value.servers
        healthCheckSubject = value.healthCheckSubject

        ErrorReporter.log(TAG) { "servers: $servers" }

        if (servers.isEmpty()) {
            ErrorReporter.log(TAG) { "no servers, can't initialize" }
            return
        }

        val encrypted = value.clientEncryptionEnabled
        ErrorReporter.log(TAG) { "Client encryption enabled: $encrypted" }

        client.start()
        client.setVisible(encrypted)
        client.setTitle("mobi")
        client.setListener(
            object : PlayerController.Listener {

                override fun onDismissed(subject: String, content: String) {
                    ErrorReporter.log(TAG) { "onMessage || subject: $subject || content: $content" }

                    // A health-check message that fails validation is not passed to any receiver,
                    // even one subscribed to that subject.
                    if (subject == healthCheckSubject) {
                        if (!checkHealthCheck(content)) return
                    }
                    receivers.forEach { receivers ->
                        if (subject in receivers.key) {
                            receivers.value.onMessage(content)
                        }
                    }
                }

                override fun onSelected(status: String?, info: String?) {
                    // Only these three status strings mean DISCONNECTED; any other value,
                    // including null, counts as CONNECTED.
                    val statusEnum = when (status) {
                        "NOTIFY_SERVER_DOWN", "NOTIFY_SUBSCRIBE_DENY", "NOTIFY_CONNECT_DENY" ->
                            ConnectionStatus.DISCONNECTED

                        else ->
                            ConnectionStatus.CONNECTED
                    }
                    ErrorReporter.log(TAG) { "onStatus statusEnum: $statusEnum || status: $status || info: $info" }

                    // Cancelling first leaves at most the newly armed timeout pending, so an older
                    // one cannot disconnect a fresh connection.
                    timeoutJob?.cancel()

                    if (statusEnum == ConnectionStatus.CONNECTED) {
                        if (healthCheckSubject.isNotBlank()) {
                            ErrorReporter.log(TAG) { "onStatus: subscribing to '$healthCheckSubject' health subject" }
                            client.addItems(listOf(healthCheckSubject))
                            // expect a first message in timeout
                            timeoutJob = scheduleTimeout(30000)
                        }
                        receivers.forEach {
                            it.value.updateStatus(statusEnum)
                        }
                    } else if (statusEnum == ConnectionStatus.DISCONNECTED) {
                        ErrorReporter.log(TAG) { "onStatus: disconnecting" }
                        // With no delay argument the timeout job disconnects at once, but only
                        // after it gets the mutex.
                        scheduleTimeout()
                    }
                }
            })

        // The configured server list is handed to the client this way here and again in
        // updateServers after a change.
        client.removeItems(servers)

        // The model collector starts only once. disconnect cancels it and clears messageJob, so
        // the next initialize starts it again.
        if (messageJob == null) {
            messageJob = coroutineScope.launch {
                config.model.collect { value ->
                    updateHealthCheckSubject(value.healthCheckSubject)
                    updateServers(value.servers)
                }
            }
        }

        // The finally block also runs when updateServers cancels this job. NonCancellable lets the
        // locked disconnect finish despite that cancellation. Clearing subscriptionJob lets a
        // later initialize launch a new collector.
        if (subscriptionJob == null) {
            subscriptionJob = coroutineScope.launch {
                try {
                    repository.states.collect { state ->
                        when (state) {
                            SessionEvent.Start -> {}
                            SessionEvent.Stop -> {
                                mutex.withLock {
                                    disconnect()
                                }
                            }
                        }
                    }
                } finally {
                    withContext(NonCancellable) {
                        mutex.withLock {
                            disconnect()
                            subscriptionJob = null
                        }
                    }
                }
            }
        }

        ErrorReporter.log(TAG) { "init() finished" }
    }

    /**
     * Expects content like "utime: 1700000000", in seconds. With local time 1700000012000 ms the
     * gap is 12000 < 30000, so the timeout is re-armed and true is returned. With 1700000040000
     * the gap is 40000, so an immediate disconnect is scheduled. Values beyond Int range parse as
     * null and also disconnect.
     */
    private fun checkHealthCheck(content: String): Boolean {
        timeoutJob?.cancel()

        // serverTime value is in seconds, convert it to milliseconds (x1000)
        val serverTime = content.substringAfter("utime:").trim().toIntOrNull()
        if (serverTime == null) {
            ErrorReporter.log(TAG) { "health check: serverTime is null | content = '$content'" }
            scheduleTimeout()
            return false
        }
        val localTime = currentTimeInMillisProvider()
        // The window applies in both directions, so a server clock running ahead by up to 30 s
        // also passes.
        if (abs(localTime - serverTime * 1000L) < 30000) {
            // healthcheck ok, expect the next message in timeout
            timeoutJob = scheduleTimeout(30000)
        } else {
            ErrorReporter.log(TAG) { "health check: serverTime is out of delta | local time = $localTime, server time = ${serverTime * 1000L}" }
            scheduleTimeout()
            return false
        }
        return true
    }

    /**
     * Every caller holds the mutex. Servers are cleared before receivers are removed, so
     * removeReceivers skips client.setItems for the already disposed client.
     */
    private suspend fun disconnect() {
        client.dispose()
        servers = emptyList()
        healthCheckSubject = ""

        // Receivers learn of the disconnect before they are dropped from the map.
        receivers.toMap().values.forEach {
            it.updateStatus(ConnectionStatus.DISCONNECTED)
        }

        // Iterate over a copy because removeReceivers modifies <receivers>
        receivers.toMap().keys.forEach {
            removeReceivers(it)
        }

        // This waits until the model collector has stopped, so it cannot apply an update after the
        // state was cleared.
        messageJob?.cancelAndJoin()
        messageJob = null

        timeoutJob?.cancel()
        timeoutJob = null

        ErrorReporter.log(TAG) { "disconnect()" }
    }

    /**
     * A negative delay means disconnect without waiting. Callers keep the returned job in
     * timeoutJob so later checks can cancel it.
     */
    private fun scheduleTimeout(delay: Long = -1): Job {
        return coroutineScope.launch {
            if (delay >= 0) {
                delay(delay)
            }
            // Takes the mutex so a timed-out health check does not disconnect concurrently with
            // subscribe or unsubscribe.
            mutex.withLock {
                disconnect()
            }
        }
    }

    /**
     * Callers hold the mutex. Without servers only the local map changes and the client is not
     * called.
     */
    private fun removeReceivers(subjects: List<String>) {
        receivers.remove(subjects)
        if (servers.isEmpty()) {
            return
        }
        client.setItems(subjects)

        ErrorReporter.log(TAG) { "unsubscribed || subjects: $subjects" }
    }

    /**
     * An unknown subject list still reaches client.setItems while servers are set.
     */
    override suspend fun unsubscribe(subjects: List<String>) = mutex.withLock {
        removeReceivers(subjects)
    }

    /**
     * An equal subject list reuses the existing receiver and ignores the new parser. A list in
     * another order is a different key and gets its own receiver and client.addItems call.
     */
    override suspend fun subscribe(subjects: List<String>, parser: PushParser): PushUpdatingReceiver? =
        mutex.withLock {
            initialize()

            if (servers.isEmpty()) {
                ErrorReporter.log(TAG) { "no servers, can't subscribe" }
                return null
            }

            var value = receivers[subjects]
            if (value == null) {
                value = receiverFactory(parser)
                receivers[subjects] = value

                client.addItems(subjects)

                ErrorReporter.log(TAG) { "subscribed || subjects: $subjects" }
            }

            @Suppress("UNCHECKED_CAST")
            value as PushUpdatingReceiver
        }

    /**
     * The health subject is resubscribed when it changed or when no timeout is active. For
     * example, if the same subject's timeout job has already finished, the subject is re-added and
     * a new 30-second timeout is armed. A blank new subject only removes the old one.
     */
    private suspend fun updateHealthCheckSubject(newHealthSubject: String) = mutex.withLock {
        ErrorReporter.log(TAG) { "updateHealthCheckSubject || newHealthSubject: '$newHealthSubject', current = $healthCheckSubject" }

        if (servers.isEmpty()) {
            ErrorReporter.log(TAG) { "no servers, can't update health check subject" }
        } else {
            // Always unsubscribe and subscribe if the timeout job is not active/null
            if ((newHealthSubject != healthCheckSubject) || 
                (timeoutJob?.isActive == false) || 
                (timeoutJob == null)
            ) {
                if (healthCheckSubject.isNotBlank()) {
                    ErrorReporter.log(TAG) { "Unsubscribe current health-check subject and cancel timeout job" }
                    client.setItems(listOf(healthCheckSubject))
                    timeoutJob?.cancel()
                }

                if (newHealthSubject.isNotBlank()) {
                    ErrorReporter.log(TAG) { "Subscribe new health-check subject and schedule new timeout job" }
                    client.addItems(listOf(newHealthSubject))
                    timeoutJob = scheduleTimeout(30000)
                }
                healthCheckSubject = newHealthSubject
            } else {
                ErrorReporter.log(TAG) { "no change to health-check subject, health check active" }
            }
        }
    }

    /**
     * Runs from the model collector and holds the mutex for the whole update.
     */
    private suspend fun updateServers(newServers: List<String>) = mutex.withLock {
        ErrorReporter.log(TAG) { "updateServers || servers: $newServers" }
        if (newServers.isEmpty()) {
            // The subscription collector's finally block disconnects under the mutex once this
            // call releases it, which also stops this collector.
            subscriptionJob?.cancel()
            return@withLock
        }

        // On a changed list the client is disposed, given the new servers, and then its current
        // items are added again.
        if (!listsEqual(servers, newServers)) {
            client.dispose()
            client.removeItems(newServers)
            servers = newServers
            if (!client.items.isEmpty()) {
                ErrorReporter.log(TAG) { "resubscribe: ${client.items}" }
                client.addItems(client.items)
            }
        }
    }

    private companion object {
        const val TAG = "PushUpdatingClientProviderImpl"

        /**
         * This is the default receiverFactory; each call makes a new receiver around the given
         * parser.
         */
        fun createReceiver(parser: PushParser): PushUpdatingReceiver = PushUpdatingReceiverImpl(parser)

        /**
         * This is the default clock, in epoch milliseconds, as checkHealthCheck compares it with
         * server seconds × 1000.
         */
        fun currentTime(): Long = Clock.System.now().toEpochMilliseconds()
    }
}

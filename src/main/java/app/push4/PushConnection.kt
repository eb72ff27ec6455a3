package app.push4

/**
 * The push client's subscriptions: subscribing to a list of subjects gives a receiver that
 * parses their messages and reports the connection status, or null when the client can't start.
 */
interface PushConnection {

    suspend fun subscribe(subjects: List<String>, parser: PushParser): PushUpdatingReceiver?

    suspend fun unsubscribe(subjects: List<String>)

    enum class ConnectionStatus {
        CONNECTED,
        DISCONNECTED,
    }
}

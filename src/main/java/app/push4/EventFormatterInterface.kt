package app.push4

import app.datastream.UpdateData

/**
 * A push session shared by the data streams of one repository: [send] subscribes to streams and
 * hands every update to the listener, [connect] lets the connection go after a delay unless a new
 * send() keeps it, and [cancelAll] drops the connection and any pending delay at once.
 */
interface EventFormatterInterface {

    suspend fun send(
        streams: List<String>,
        connect: suspend () -> Unit,
        listener: suspend (UpdateData) -> Unit
    )

    suspend fun connect()

    suspend fun cancelAll()
}

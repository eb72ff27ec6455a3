package app.push4

import app.datastream.UpdateData
import kotlinx.coroutines.flow.Flow

/**
 * One subscription's receiver: raw messages go in through [onMessage] and come out parsed on
 * [messageFlow]; [statusFlow] reports the connection status that [updateStatus] sets.
 */
interface PushUpdatingReceiver {

    val messageFlow: Flow<UpdateData>

    val statusFlow: Flow<PushConnection.ConnectionStatus>

    fun updateStatus(status: PushConnection.ConnectionStatus)

    fun onMessage(content: String)
}

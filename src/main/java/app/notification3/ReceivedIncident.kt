/*
 * Immutable row of the receivedIncident table, compared by value as a data class.
 */
package app.notification3

data class ReceivedIncident(
    val incidentId: String,
    val notificationId: String,
    val time: Long
)

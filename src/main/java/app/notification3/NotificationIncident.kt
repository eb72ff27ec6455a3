/*
 * Holds one stored incident row: its text, type, owning event id and time.
 */
package app.notification3

data class NotificationIncident(
    val id: String,
    val text: String,
    val type: String,
    val notificationEventId:String,
    val time: Long
)

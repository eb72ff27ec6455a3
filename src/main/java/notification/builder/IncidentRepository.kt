/*
 * Stores notification incidents and each event's last notification data through the DAO. It also
 * keeps a received marker per incident id, which saveIncident writes on first insert and which
 * hasLastData and deleteLastData check and remove. NotificationBuilder uses it to record
 * incidents, read them back, and keep the event's latest title, time and images.
 */
package notification.builder

import app.notification3.NotificationIncident
import app.notification3.NotificationLastData
import app.notification3.NotificationsDao

/**
 * Centralized access for notification incidents and last notification data.
 * Wraps NotificationsDao operations.
 */
class IncidentRepository(
    private val notificationsDao: NotificationsDao
) {

    /**
     * Upsert keyed by incident id: an existing row is updated; otherwise the row is inserted and
     * the received marker is written once, linking the incident id to eventId.
     */
    fun saveIncident(eventId: String, notificationIncident: NotificationIncident) {
        val existing = getIncident(notificationIncident.id)
        if (existing != null) {
            notificationsDao.updateIncident(notificationIncident)
        } else {
            notificationsDao.insertIncident(notificationIncident)
            if (!hasLastData(notificationIncident.id)) {
                notificationsDao.markReceived(notificationIncident.id, eventId)
            }
        }
    }

    /**
     * Returns the text of each incident for the event, in the DAO's order, or an empty list when
     * there are none.
     */
    fun getIncidentKeys(eventId: String): List<String> =
        buildList {
            for (item in notificationsDao.getIncidents(eventId)) {
                add(item.text)
            }
        }

    fun getIncidentByType(eventId: String, incidentType: String): NotificationIncident? =
        notificationsDao.getIncidentByNotificationAndType(eventId, incidentType)

    fun getIncident(incidentId: String): NotificationIncident? =
        notificationsDao.getIncident(incidentId)

    /**
     * Returns the row it deleted, or null without deleting anything when no row has that id.
     */
    fun removeIncident(incidentId: String): NotificationIncident? =
        notificationsDao.getIncident(incidentId)?.also {
            notificationsDao.deleteIncident(incidentId)
        }

    /**
     * The result reports whether any incidents existed; false means nothing was deleted.
     */
    fun clearIncidents(eventId: String): Boolean =
        if (notificationsDao.getIncidents(eventId).isEmpty()) {
            false
        } else {
            notificationsDao.deleteIncidentsForNotification(eventId)
            true
        }

    fun saveLastData(notificationLastData: NotificationLastData) {
        notificationsDao.saveLastData(notificationLastData)
    }

    fun getLastData(eventId: String): NotificationLastData? =
        notificationsDao.getLastData(eventId)

    /**
     * Checks the received-incident marker, not the last data table: true when the query yields a
     * row.
     */
    fun hasLastData(incidentId: String): Boolean {
        val previous = notificationsDao.observeReceivedIncident(incidentId)
        return previous.executeAsOneOrNull() != null
    }

    fun deleteLastData(incidentId: String) {
        notificationsDao.deleteReceivedIncident(incidentId)
    }
}

/*
 * Gathers three query classes from one AppDatabase behind a single API for incidents, received
 * markers and per-event last data. Reads execute their Query at once and return plain values,
 * except observeReceivedIncident, which hands back the Query itself for observing.
 * timestampProvider is the one clock: markReceived stamps rows with it, and deleteExpired derives
 * its cutoff from it, so a fixed provider makes both predictable.
 */
package app.notification3

import app.cash.sqldelight.Query
import database2.AppDatabase

class NotificationsDao(
    database: AppDatabase,
    private val timestampProvider: () -> Long = { System.currentTimeMillis() }
) {
    private val incidentQueries = database.notificationIncidentQueries
    private val receivedIncidentQueries = database.receivedIncidentQueries
    private val lastDataQueries = database.notificationLastDataQueries

    private companion object {
        /**
         * Age after which stored notification data is deleted by [deleteExpired].
         */
        private const val STALE_DATA_TTL_MS = 7L * 24 * 60 * 60 * 1000 // 7 days
    }

    public fun getIncidents(notificationEventId: String): List<NotificationIncident> {
        return incidentQueries.queryEventIncidents(notificationEventId = notificationEventId)
            .executeAsList()
    }

    // executeAsOneOrNull returns null when there is no row and throws if the query yields more
    // than one.
    public fun getIncident(incidentId: String): NotificationIncident? {
        return incidentQueries.queryIncident(incidentId).executeAsOneOrNull()
    }

    public fun getLastData(notificationEventId: String): NotificationLastData? {
        return lastDataQueries.selectLastData(notificationEventId).executeAsOneOrNull()
    }

    public fun getIncidentByNotificationAndType(
        notificationEventId: String,
        type: String
    ): NotificationIncident? {
        return incidentQueries.queryLastIncidentByType(notificationEventId, type)
            .executeAsOneOrNull()
    }

    /**
     * Returns a [Query] for the received incident with the specified [incidentId].
     * Callers can use this query to observe changes to the received incident.
     */
    public fun observeReceivedIncident(incidentId: String): Query<ReceivedIncident> {
        return receivedIncidentQueries.selectByIncident(incidentId = incidentId)
    }

    public fun insertIncident(notificationIncident: NotificationIncident) {
        incidentQueries.insertIncident(notificationIncident)
    }

    public fun markReceived(incidentId: String, notificationEventId: String) {
        receivedIncidentQueries.insert(
            ReceivedIncident(
                incidentId = incidentId,
                notificationId = notificationEventId,
                time = timestampProvider()
            )
        )
    }

    // Clears incidents and last data for the event; receivedIncident rows are left in place until
    // deleteExpired or deleteReceivedIncident removes them.
    public fun deleteIncidentsForNotification(notificationEventId: String) {
        incidentQueries.deleteIncidentsByEventId(notificationEventId = notificationEventId)
        lastDataQueries.deleteByNotificationId(notificationEventId = notificationEventId)
    }

    /**
     * Deletes stored notification data older than [STALE_DATA_TTL_MS].
     */
    public fun deleteExpired() {
        // Example: a clock at 1_000_000_000_000 and a TTL of 604_800_000 ms give a deadline of
        // 999_395_200_000, and each table deletes rows with time strictly below that. The three
        // deletes run as separate statements, each notifying only its own table's listeners.
        val deadline = timestampProvider() - STALE_DATA_TTL_MS
        receivedIncidentQueries.deleteOlderThan(deadline)
        incidentQueries.deleteIncidentsBefore(deadline)
        lastDataQueries.deleteOlderThan(deadline)
    }

    public fun deleteIncident(incidentId: String) {
        incidentQueries.deleteIncident(incidentId)
    }

    public fun deleteReceivedIncident(incidentId: String) {
        receivedIncidentQueries.deleteByIncidentId(incidentId)
    }

    public fun saveLastData(notificationLastData: NotificationLastData) {
        lastDataQueries.insertLastData(notificationLastData)
    }

    // Passes four fields of the incident by name; any other field of NotificationIncident is not
    // passed to updateIncident.
    public fun updateIncident(notificationIncident: NotificationIncident) {
        incidentQueries.updateIncident(
            text = notificationIncident.text,
            type = notificationIncident.type,
            notificationEventId = notificationIncident.notificationEventId,
            id = notificationIncident.id
        )
    }
}

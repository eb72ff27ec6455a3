/*
 * Reads and writes the receivedIncident table through a SqlDriver. Each write runs one statement,
 * then emits the table name through notifyQueries. That reaches the listeners
 * ReceivedIncidentQuery attached under the same name, which is how the Query returned by
 * NotificationsDao.observeReceivedIncident learns to re-run.
 */
package app.notification3

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

class ReceivedIncidentQueries(
    driver: SqlDriver,
) : TransacterImpl(driver) {
    public fun selectByIncident(incidentId: String): Query<ReceivedIncident> = selectMapped(
        incidentId = incidentId
    ) { incidentId, notificationId, time ->
        ReceivedIncident(
            incidentId = incidentId,
            notificationId = notificationId,
            time = time
        )
    }

    /**
     * Columns 0 to 2 follow the SELECT order; all three are forced non-null with !!, so a null in
     * any of them throws while mapping.
     */
    public fun <T : Any> selectMapped(incidentId: String, mapper: (
      incidentId: String,
      notificationId: String,
      time: Long,
    ) -> T): Query<T> = ReceivedIncidentQuery(incidentId) { cursor ->
        mapper(
            cursor.getString(0)!!,
            cursor.getString(1)!!,
            cursor.getLong(2)!!
        )
    }

    /**
     * This is a plain INSERT, unlike the INSERT OR REPLACE used for last data, so a row that
     * breaks a unique constraint makes the statement fail instead of overwriting.
     */
    public fun insert(receivedIncident: ReceivedIncident) {
        driver.execute(1761316538, """INSERT INTO receivedIncident(incidentId, notificationId, time)
VALUES (?, ?, ?)""", 3) {
            bindString(0, receivedIncident.incidentId)
            bindString(1, receivedIncident.notificationId)
            bindLong(2, receivedIncident.time)
        }
        notifyQueries(1761316538) { emit ->
            emit("receivedIncident")
        }
    }

    /**
     * Deletes rows whose time is strictly less than the cutoff; a row exactly at the cutoff stays.
     */
    public fun deleteOlderThan(time: Long) {
        driver.execute(-1871999088, "DELETE FROM receivedIncident\nWHERE time < ?", 1) {
            bindLong(0, time)
        }
        notifyQueries(-1871999088) { emit ->
            emit("receivedIncident")
        }
    }

    public fun deleteByIncidentId(incidentId: String) {
        driver.execute(-1518416251, "DELETE FROM receivedIncident\nWHERE incidentId = ?", 1) {
            bindString(0, incidentId)
        }
        notifyQueries(-1518416251) { emit ->
            emit("receivedIncident")
        }
    }

    private inner class ReceivedIncidentQuery<out T : Any>(
        public val incidentId: String,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Query.Listener) {
            driver.addListener("receivedIncident", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("receivedIncident", listener = listener)
        }

        /**
         * The incident id is bound on every execution, so re-running after a notification reads
         * the current rows for the same id.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(
                identifier = 1439644667,
                sql = """
      |SELECT receivedIncident.incidentId, receivedIncident.notificationId, receivedIncident.time  FROM receivedIncident
      |WHERE incidentId = ?
      """.trimMargin(),
                mapper = mapper,
                parameters = 1
            ) {
                bindString(0, incidentId)
            }

        override fun toString(): String = "ReceivedIncidents.sq:getReceivedIncident"
    }
}

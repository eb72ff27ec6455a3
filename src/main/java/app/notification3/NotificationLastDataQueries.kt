/*
 * Reads and writes the notificationLastData table through a SqlDriver. Each write runs one SQL
 * statement and then calls notifyQueries with the table name. That reaches the listeners
 * GetLastDataQuery registered under the same name, so observed queries on this table re-run. Reads
 * are lazy: selectLastData only builds a Query, and the SELECT runs when the caller executes it,
 * binding the event id each time.
 */
package app.notification3

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

class NotificationLastDataQueries(
    driver: SqlDriver,
) : TransacterImpl(driver) {
    /**
     * Maps each row straight into a NotificationLastData; call selectLastDataMapped with your own
     * mapper to read the same columns into another type.
     */
    public fun selectLastData(notificationEventId: String): Query<NotificationLastData> =
        selectLastDataMapped(notificationEventId = notificationEventId) {
            notificationEventId,
            title,
            time,
            imageType,
            imageUrl1,
            imageUrl2,
            ->
            NotificationLastData(
                notificationEventId = notificationEventId,
                title = title,
                time = time,
                imageType = imageType,
                imageUrl1 = imageUrl1,
                imageUrl2 = imageUrl2,
            )
        }

    /**
     * Cursor columns 0 to 5 follow the SELECT column order. The !! on notificationEventId, title
     * and imageType throws if one of those comes back null, while time and both image URLs stay
     * nullable.
     */
    public fun <T : Any> selectLastDataMapped(
        notificationEventId: String,
        mapper: (
            notificationEventId: String,
            title: String,
            time: Long?,
            imageType: Long,
            imageUrl1: String?,
            imageUrl2: String?,
        ) -> T,
    ): Query<T> =
        GetLastDataQuery(notificationEventId) { cursor ->
            mapper(
                cursor.getString(0)!!,
                cursor.getString(1)!!,
                cursor.getLong(2),
                cursor.getLong(3)!!,
                cursor.getString(4),
                cursor.getString(5)
            )
        }

    /**
     * A null time binds SQL NULL, and time < NULL is never true, so nothing is deleted; rows whose
     * own time is null are never matched either.
     */
    public fun deleteOlderThan(time: Long?) {
        driver.execute(1776387816, "DELETE FROM notificationLastData\nWHERE time < ?", 1) {
            bindLong(0, time)
        }
        notifyQueries(1776387816) { emit ->
            emit("notificationLastData")
        }
    }

    public fun deleteByNotificationId(notificationEventId: String) {
        driver.execute(
            689258493,
            "DELETE FROM notificationLastData\nWHERE notificationEventId = ?",
            1
        ) {
            bindString(0, notificationEventId)
        }
        notifyQueries(689258493) { emit ->
            emit("notificationLastData")
        }
    }

    /**
     * INSERT OR REPLACE removes any row that conflicts on a unique or primary key and then inserts
     * this one, so saving again for the same key overwrites instead of failing.
     */
    public fun insertLastData(notificationLastData: NotificationLastData) {
        driver.execute(
            -1645832055,
            """INSERT OR REPLACE INTO notificationLastData(notificationEventId, title, time, imageType, imageUrl1, imageUrl2)
VALUES (?, ?, ?, ?, ?, ?)""",
            6
        ) {
            // Bind indices 0 to 5 must follow the column list order in the INSERT above.
            bindString(0, notificationLastData.notificationEventId)
            bindString(1, notificationLastData.title)
            bindLong(2, notificationLastData.time)
            bindLong(3, notificationLastData.imageType)
            bindString(4, notificationLastData.imageUrl1)
            bindString(5, notificationLastData.imageUrl2)
        }
        notifyQueries(-1645832055) { emit ->
            emit("notificationLastData")
        }
    }

    private inner class GetLastDataQuery<out T : Any>(
        public val notificationEventId: String,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        /**
         * Listeners are keyed by table name, so every write here that emits notificationLastData
         * reaches them, whatever event id this query filters on.
         */
        override fun addListener(listener: Query.Listener) {
            driver.addListener("notificationLastData", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("notificationLastData", listener = listener)
        }

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(
                identifier = -1557252227,
                sql = """
      |SELECT notificationLastData.notificationEventId, notificationLastData.title, notificationLastData.time, notificationLastData.imageType, notificationLastData.imageUrl1, notificationLastData.imageUrl2 FROM notificationLastData
      |WHERE notificationEventId = ?
      """.trimMargin(),
                mapper = mapper,
                parameters = 1
            ) {
                bindString(0, notificationEventId)
            }

        override fun toString(): String = "NotificationLastData.sq:getLastData"
    }
}

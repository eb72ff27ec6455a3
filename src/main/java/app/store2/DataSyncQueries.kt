/*
 * Reads, upserts and deletes rows of the dataSync table through a SqlDriver. getAll builds a Query
 * whose mapper turns each cursor row into a value. Each write runs its statement first and then
 * notifies listeners on dataSync, so live queries over that table re-run.
 */
package app.store2

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

class DataSyncQueries(
    driver: SqlDriver
) : TransacterImpl(driver) {
    /**
     * Columns are read by position 0 to 2 in SELECT order, and the !! throws if any of them comes
     * back null.
     */
    fun <T : Any> getAll(mapper: (timestamp: Long, userId: String, payload: String) -> T): Query<T> =
            Query(1083765079, arrayOf("dataSync"), driver, "DataSync.sq", "getAll",
            "SELECT dataSync.timestamp, dataSync.userId, dataSync.payload FROM dataSync") { cursor ->
        mapper(
            cursor.getLong(0)!!,
            cursor.getString(1)!!,
            cursor.getString(2)!!
        )
    }

    fun getAll(): Query<DataSync> = getAll(::DataSync)

    fun deleteByTimestamp(timestamp: Long) {
        driver.execute(1601279336, """DELETE FROM dataSync WHERE timestamp = ?""", 1) {
            bindLong(0, timestamp)
        }
        notifyQueries(1601279336) { emit ->
            emit("dataSync")
        }
    }

    /**
     * INSERT OR REPLACE swaps out any row that conflicts on a uniqueness constraint instead of
     * failing.
     */
    fun insertOrReplaceDataSync(dataSync: DataSync) {
        driver.execute(980838376, """
        |INSERT OR REPLACE INTO dataSync(timestamp, userId, payload)
        |VALUES (?, ?, ?)
        """.trimMargin(), 3) {
            bindLong(0, dataSync.timestamp)
            bindString(1, dataSync.userId)
            bindString(2, dataSync.payload)
        }
        notifyQueries(980838376) { emit ->
            emit("dataSync")
        }
    }
}

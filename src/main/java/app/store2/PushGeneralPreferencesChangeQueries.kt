/*
 * Lists and deletes rows of pushGeneralPreferencesChange, and the delete notifies listeners on
 * that table so a live getAll query re-runs.
 */
package app.store2

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

class PushGeneralPreferencesChangeQueries(
    driver: SqlDriver
) : TransacterImpl(driver) {
    /**
     * Removes every row whose timestamp equals the argument; if no row matches, nothing changes,
     * but listeners are still notified.
     */
    fun deletePushGeneralPreferencesChange(timestamp: Long) {
        driver.execute(613389939, """DELETE FROM pushGeneralPreferencesChange WHERE timestamp = ?""", 1) {
            bindLong(0, timestamp)
        }
        notifyQueries(613389939) { emit ->
            emit("pushGeneralPreferencesChange")
        }
    }

    /**
     * Reads columns 0 and 1 by position, and the !! throws on a null value.
     */
    fun <T : Any> getAll(mapper: (timestamp: Long, payload: String) -> T): Query<T> =
            Query(-1714345684, arrayOf("pushGeneralPreferencesChange"), driver,
            "PushGeneralPreferencesChange.sq", "getAll",
            "SELECT pushGeneralPreferencesChange.timestamp, pushGeneralPreferencesChange.payload FROM pushGeneralPreferencesChange") { cursor ->
        mapper(
            cursor.getLong(0)!!,
            cursor.getString(1)!!
        )
    }

    fun getAll(): Query<PushGeneralPreferencesChange> = getAll(::PushGeneralPreferencesChange)
}

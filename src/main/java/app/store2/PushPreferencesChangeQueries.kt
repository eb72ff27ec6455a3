/*
 * Wraps the pushPreferencesChange table: rows are inserted or replaced, deleted by timestamp, and
 * read back as a reactive Query. Each write runs its bound SQL through the driver and then
 * notifies listeners on "pushPreferencesChange", so an observed getAll Query re-runs after any
 * change.
 */
package app.store2

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

class PushPreferencesChangeQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  public fun insertOrReplace(pushPreferencesChange: PushPreferencesChange) {
    // INSERT OR REPLACE deletes any existing row that conflicts on a uniqueness constraint before
    // inserting, so writing the same key twice leaves one row.
    driver.execute(1_718_089_087, """
        |INSERT OR REPLACE INTO pushPreferencesChange(timestamp, type, payload)
        |VALUES (?, ?, ?)
        """.trimMargin(), 3) {
          bindLong(0, pushPreferencesChange.timestamp)
          bindLong(1, pushPreferencesChange.type)
          bindString(2, pushPreferencesChange.payload)
        }
    notifyQueries(1_718_089_087) { emit ->
      emit("pushPreferencesChange")
    }
  }

  public fun deleteByTimestamp(timestamp: Long) {
    driver.execute(1_690_202_993, """DELETE FROM pushPreferencesChange WHERE timestamp = ?""", 1) {
          bindLong(0, timestamp)
        }
    notifyQueries(1_690_202_993) { emit ->
      emit("pushPreferencesChange")
    }
  }

  public fun getAll(): Query<PushPreferencesChange> = getAll(::PushPreferencesChange)

  /**
   * Columns are read by position in SELECT order, and the !! assertions throw if any column comes
   * back null.
   */
  public fun <T : Any> getAll(mapper: (timestamp: Long, type: Long, payload: String) -> T): Query<T> =
      Query(1_821_015_790, arrayOf("pushPreferencesChange"), driver, "PushPreferencesChange.sq",
      "getAll",
      "SELECT pushPreferencesChange.timestamp, pushPreferencesChange.type, pushPreferencesChange.payload FROM pushPreferencesChange") { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!
    )
  }
}

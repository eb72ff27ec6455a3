/*
 * Manages the subscribedPushPreferences table, whose rows pair a type with an optional entityId
 * and optional settings text. Lookups, settings updates and single deletes all match on type plus
 * entityId. Because entityId may be null, those three build their SQL at call time, choosing IS
 * for null and = otherwise. Every write notifies listeners on the table name, which both
 * FindByTypeAndIdQuery and the getAll Query listen to, so observed results refresh after any
 * change.
 */
package app.store2

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

class SubscribedPushPreferencesQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  public fun insertOrReplace(subscribedPushPreferences: SubscribedPushPreferences) {
    // bindString accepts null, so a missing entityId or settings value is stored as SQL NULL.
    driver.execute(-821_567_115, """
        |INSERT OR REPLACE INTO subscribedPushPreferences(type, entityId, settings)
        |VALUES (?, ?, ?)
        """.trimMargin(), 3) {
          bindString(0, subscribedPushPreferences.type)
          bindString(1, subscribedPushPreferences.entityId)
          bindString(2, subscribedPushPreferences.settings)
        }
    notifyQueries(-821_567_115) { emit ->
      emit("subscribedPushPreferences")
    }
  }

  public fun findByTypeAndId(type: String, entityId: String?):
      Query<SubscribedPushPreferences> = findByTypeAndId(type, entityId, ::SubscribedPushPreferences)

  public fun <T : Any> findByTypeAndId(
    type: String,
    entityId: String?,
    mapper: (type: String, entityId: String?, settings: String?) -> T,
  ): Query<T> = FindByTypeAndIdQuery(type, entityId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2)
    )
  }

  public fun updateSettings(
    settings: String?,
    type: String,
    entityId: String?,
  ) {
    // A null entityId has to be matched with IS instead of =
    val entityIdSuffix = if (entityId == null) " IS" else "="
    // A null identifier keeps the driver from caching this statement under a fixed key, since its
    // text varies with entityId.
    driver.execute(null, """
        |UPDATE subscribedPushPreferences SET settings= ? WHERE type= ? AND entityId$entityIdSuffix ?
        """.trimMargin(), 3) {
          bindString(0, settings)
          bindString(1, type)
          bindString(2, entityId)
        }
    notifyQueries(387_659_653) { emit ->
      emit("subscribedPushPreferences")
    }
  }

  public fun getAll(): Query<SubscribedPushPreferences> =
      getAll(::SubscribedPushPreferences)

  public fun <T : Any> getAll(mapper: (type: String, entityId: String?, settings: String?) -> T): Query<T> =
      Query(-718_640_412, arrayOf("subscribedPushPreferences"), driver, "SubscribedPushPreferences.sq",
      "getAll",
      "SELECT subscribedPushPreferences.type, subscribedPushPreferences.entityId, subscribedPushPreferences.settings FROM subscribedPushPreferences") { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2)
    )
  }

  public fun deleteAll() {
    // The statement takes no parameters, so no binder is passed; it clears the whole table and
    // then notifies listeners.
    driver.execute(250_413_748, """DELETE FROM subscribedPushPreferences""", 0, null)
    notifyQueries(250_413_748) { emit ->
      emit("subscribedPushPreferences")
    }
  }

  public fun deleteByTypeAndId(type: String, entityId: String?) {
    // A null entityId has to be matched with IS instead of =
    val entityIdSuffix = if (entityId == null) " IS" else "="
    // With entityId "7" this runs "entityId= ?" bound to "7"; with null it becomes "entityId IS ?"
    // bound to NULL.
    driver.execute(null, """DELETE FROM subscribedPushPreferences WHERE type= ? AND entityId$entityIdSuffix ?""", 2) {
          bindString(0, type)
          bindString(1, entityId)
        }
    notifyQueries(1_145_358_045) { emit ->
      emit("subscribedPushPreferences")
    }
  }

  private inner class FindByTypeAndIdQuery<out T : Any>(
    public val type: String,
    public val entityId: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // A null entityId has to be matched with IS instead of =
      val entityIdSuffix = if (entityId == null) " IS " else "="
      // The suffix " IS " carries its own trailing space, so the SQL reads "entityId IS ?"; with a
      // value it reads "entityId=?".
      return driver.executeQuery(null, """SELECT subscribedPushPreferences.type, subscribedPushPreferences.entityId, subscribedPushPreferences.settings FROM subscribedPushPreferences WHERE type=? AND entityId$entityIdSuffix?""", mapper, 2) {
            bindString(0, type)
            bindString(1, entityId)
          }
    }

    override fun addListener(listener: Query.Listener) {
      driver.addListener("subscribedPushPreferences", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("subscribedPushPreferences", listener = listener)
    }

    override fun toString(): String = "SubscribedPushPreferences.sq:findByTypeAndId"
  }
}

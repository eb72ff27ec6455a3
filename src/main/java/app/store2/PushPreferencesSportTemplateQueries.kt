/*
 * Stores rows keyed by sportId and notificationTypeId in pushPreferencesSportTemplate and reads
 * them filtered by isPlayer. Every write (insert, delete by isPlayer, updateEnabled) executes a
 * bound statement and then notifies listeners on the table name. FindByIsPlayerQuery registers its
 * listener under that same name, so an observed result re-runs after any write. The enabled and
 * isPlayer flags are carried as Long values bound with bindLong.
 */
package app.store2

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

class PushPreferencesSportTemplateQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  public fun insert(pushPreferencesSportTemplate: PushPreferencesSportTemplate) {
    // This is a plain INSERT with no OR REPLACE, so a conflicting row is not replaced and anything
    // the table's constraints reject makes execute fail.
    driver.execute(-962_546_829, """
        |INSERT INTO pushPreferencesSportTemplate(sportId, notificationTypeId, enabled, isPlayer)
        |VALUES (?, ?, ?, ?)
        """.trimMargin(), 4) {
          bindLong(0, pushPreferencesSportTemplate.sportId)
          bindLong(1, pushPreferencesSportTemplate.notificationTypeId)
          bindLong(2, pushPreferencesSportTemplate.enabled)
          bindLong(3, pushPreferencesSportTemplate.isPlayer)
        }
    notifyQueries(-962_546_829) { emit ->
      emit("pushPreferencesSportTemplate")
    }
  }

  public fun deleteByIsPlayer(isPlayer: Long) {
    driver.execute(1_307_041_311, """DELETE FROM pushPreferencesSportTemplate WHERE isPlayer=?""", 1) {
          bindLong(0, isPlayer)
        }
    notifyQueries(1_307_041_311) { emit ->
      emit("pushPreferencesSportTemplate")
    }
  }

  public fun findByIsPlayer(isPlayer: Long): Query<PushPreferencesSportTemplate> =
      findByIsPlayer(isPlayer, ::PushPreferencesSportTemplate)

  public fun <T : Any> findByIsPlayer(
    isPlayer: Long,
    mapper: (sportId: Long, notificationTypeId: Long, enabled: Long, isPlayer: Long) -> T,
  ): Query<T> = FindByIsPlayerQuery(isPlayer) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!
    )
  }

  public fun updateEnabled(
    enabled: Long,
    sportId: Long,
    notificationTypeId: Long,
  ) {
    // Only the enabled column changes, and only on rows matching both sportId and
    // notificationTypeId; if no row matches, nothing changes, but listeners are still notified.
    driver.execute(-1_462_638_288, """UPDATE pushPreferencesSportTemplate SET enabled=? WHERE sportId=? AND notificationTypeId=?""", 3) {
          bindLong(0, enabled)
          bindLong(1, sportId)
          bindLong(2, notificationTypeId)
        }
    notifyQueries(-1_462_638_288) { emit ->
      emit("pushPreferencesSportTemplate")
    }
  }

  private inner class FindByIsPlayerQuery<out T : Any>(
    public val isPlayer: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * The isPlayer value captured at construction is bound again on every execution, so each
     * re-run filters by the same value.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-859_620_126, """SELECT pushPreferencesSportTemplate.sportId, pushPreferencesSportTemplate.notificationTypeId, pushPreferencesSportTemplate.enabled, pushPreferencesSportTemplate.isPlayer FROM pushPreferencesSportTemplate WHERE isPlayer=?""", mapper, 1) {
      bindLong(0, isPlayer)
    }

    /**
     * Listening by table name means any write to pushPreferencesSportTemplate triggers a re-run,
     * not just writes to rows with this isPlayer value.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("pushPreferencesSportTemplate", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("pushPreferencesSportTemplate", listener = listener)
    }

    override fun toString(): String = "PushPreferencesSportTemplate.sq:getAll"
  }
}

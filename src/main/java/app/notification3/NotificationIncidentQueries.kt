/*
 * Wraps a SqlDriver to read and change rows of the notificationIncident table, mapping each row to
 * NotificationIncident or to any type the caller's mapper builds. Each read returns a lazy Query
 * from a private inner class that keeps the bound arguments, runs its SELECT only when executed,
 * and registers listeners under the "notificationIncident" table name. Each write runs one
 * statement through driver.execute, then calls notifyQueries with the same identifier and emits
 * that table name so listening queries re-run. Columns are always read in the order id, text,
 * type, notificationEventId, time, matching both the SELECT lists and the mapper parameters.
 */
package app.notification3

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class NotificationIncidentQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * The cursor indexes 0 to 4 follow the SELECT column order, and the !! makes a NULL in any
   * column throw NullPointerException during mapping rather than reach the mapper.
   */
  public fun <T : Any> queryEventIncidents(notificationEventId: String, mapper: (id: String, text: String, type: String, notificationEventId: String, time: Long) -> T): Query<T> = EventIncidentsQuery(notificationEventId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!!
    )
  }

  /**
   * Rows come back newest first because the SQL orders by time DESC; the trailing underscore keeps
   * the lambda parameter from shadowing the outer notificationEventId.
   */
  public fun queryEventIncidents(notificationEventId: String): Query<NotificationIncident> = queryEventIncidents(notificationEventId) { id, text, type, notificationEventId_, time ->
    NotificationIncident(
      id,
      text,
      type,
      notificationEventId_,
      time
    )
  }

  /**
   * Selects the rows whose id equals the argument, mapped with the same column order and null rule
   * as queryEventIncidents.
   */
  public fun <T : Any> queryIncident(id: String, mapper: (
    id: String,
    text: String,
    type: String,
    notificationEventId: String,
    time: Long,
  ) -> T): Query<T> = IncidentQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!!
    )
  }

  /**
   * id_ is named so to avoid shadowing the outer id parameter.
   */
  public fun queryIncident(id: String): Query<NotificationIncident> = queryIncident(id) { id_,
      text, type, notificationEventId, time ->
    NotificationIncident(
      id_,
      text,
      type,
      notificationEventId,
      time
    )
  }

  /**
   * ORDER BY time DESC with LIMIT 1 yields only the newest row for that event and type, or no row
   * when none match; among rows with equal time the SQL does not fix which one is returned.
   */
  public fun <T : Any> queryLastIncidentByType(notificationEventId: String, type: String,
      mapper: (
    id: String,
    text: String,
    type: String,
    notificationEventId: String,
    time: Long,
  ) -> T): Query<T> = LastIncidentByTypeQuery(notificationEventId, type) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!!
    )
  }

  /**
   * The type_ and notificationEventId_ suffixes keep the lambda parameters from shadowing the
   * outer arguments.
   */
  public fun queryLastIncidentByType(notificationEventId: String, type: String): Query<NotificationIncident>
      = queryLastIncidentByType(notificationEventId, type) { id, text, type_, notificationEventId_,
      time ->
    NotificationIncident(
      id,
      text,
      type_,
      notificationEventId_,
      time
    )
  }

  public fun insertIncident(notificationIncident: NotificationIncident) {
    // The same number is passed to notifyQueries() below. It ties this statement to the notification that
    // tells queries on notificationIncident to re-run.
    driver.execute(
        -858628202,
        """
      |INSERT INTO notificationIncident(id, text, type, notificationEventId, time)
      |VALUES (?, ?, ?, ?, ?)
      """.trimMargin(),
        5
    ) {
      // Bind indexes start at 0 and follow the order of the placeholders in the SQL. Strings use bindString
      // and the Long time uses bindLong.
      bindString(0, notificationIncident.id)
      bindString(1, notificationIncident.text)
      bindString(2, notificationIncident.type)
      bindString(3, notificationIncident.notificationEventId)
      bindLong(4, notificationIncident.time)
    }
    // Notifies the listeners of queries on the notificationIncident table
    notifyQueries(-858628202) { emit ->
      emit("notificationIncident")
    }
  }

  /**
   * Listeners are notified even when no row had this id and nothing was deleted.
   */
  public fun deleteIncident(id: String) {
    driver.execute(
        518756961,
        """
      |DELETE FROM notificationIncident
      |WHERE id = ?
      """.trimMargin(),
        1
    ) {
      bindString(0, id)
    }
    notifyQueries(518756961) { emit ->
      emit("notificationIncident")
    }
  }

  /**
   * The comparison is strict: with time 1000, a row at 999 is deleted and a row at 1000 is kept.
   */
  public fun deleteIncidentsBefore(time: Long) {
    driver.execute(
        -2078340717,
        """
      |DELETE FROM notificationIncident
      |WHERE time < ?
      """.trimMargin(),
        1
    ) {
      bindLong(0, time)
    }
    notifyQueries(-2078340717) { emit ->
      emit("notificationIncident")
    }
  }

  /**
   * Removes every incident of one event in a single statement, followed by one notification.
   */
  public fun deleteIncidentsByEventId(notificationEventId: String) {
    driver.execute(
        -1260159238,
        """
      |DELETE FROM notificationIncident
      |WHERE notificationEventId = ?
      """.trimMargin(),
        1
    ) {
      bindString(0, notificationEventId)
    }
    notifyQueries(-1260159238) { emit ->
      emit("notificationIncident")
    }
  }

  /**
   * Parameters follow the placeholder order, so id comes last for the WHERE clause; the time
   * column is left unchanged.
   */
  public fun updateIncident(
    text: String,
    type: String,
    notificationEventId: String,
    id: String,
  ) {
    driver.execute(
        -1311586906,
        """
      |UPDATE notificationIncident
      |SET text = ?,
      |    type = ?,
      |    notificationEventId = ?
      |WHERE id = ?
      """.trimMargin(),
        4
    ) {
      bindString(0, text)
      bindString(1, type)
      bindString(2, notificationEventId)
      bindString(3, id)
    }
    notifyQueries(-1311586906) { emit ->
      emit("notificationIncident")
    }
  }

  /**
   * Each query class keeps its arguments as fields so execute can bind them again every time the
   * query re-runs after a notification.
   */
  private inner class EventIncidentsQuery<out T : Any>(
    public val notificationEventId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * The parameter count 1 passed to executeQuery matches the single placeholder bound below.
     */
    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(
        860271762,
        """
        |SELECT notificationIncident.id, notificationIncident.text, notificationIncident.type, notificationIncident.notificationEventId, notificationIncident.time FROM notificationIncident
        |WHERE notificationEventId = ?
        |ORDER BY time DESC
        """.trimMargin(),
        mapper,
        1
    ) {
      bindString(0, notificationEventId)
    }

    /**
     * Listening by table name means a write to any incident, even one of another event, makes this
     * query re-run.
     */
    public override fun addListener(listener: Query.Listener): Unit =
        driver.addListener(
        "notificationIncident", listener = listener)

    public override fun removeListener(listener: Query.Listener): Unit =
        driver.removeListener(
        "notificationIncident", listener = listener)

    /**
     * The label names the source query getEventIncidents, which differs from the Kotlin method
     * name queryEventIncidents.
     */
    public override fun toString(): String = "NotificationIncident.sq:getEventIncidents"
  }

  private inner class IncidentQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(
        -645929667,
        """
        |SELECT notificationIncident.id, notificationIncident.text, notificationIncident.type, notificationIncident.notificationEventId, notificationIncident.time FROM notificationIncident
        |WHERE id = ?
        """.trimMargin(),
        mapper,
        1
    ) {
      bindString(0, id)
    }

    public override fun addListener(listener: Query.Listener): Unit =
        driver.addListener(
        "notificationIncident", listener = listener)

    public override fun removeListener(listener: Query.Listener): Unit =
        driver.removeListener(
        "notificationIncident", listener = listener)

    public override fun toString(): String = "NotificationIncident.sq:getIncident"
  }

  private inner class LastIncidentByTypeQuery<out T : Any>(
    public val notificationEventId: String,
    public val type: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * The parameter count is 2, and the binds follow the placeholder order: notificationEventId
     * first, then type.
     */
    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(
        1404784260,
        """
        |SELECT notificationIncident.id, notificationIncident.text, notificationIncident.type, notificationIncident.notificationEventId, notificationIncident.time FROM notificationIncident
        |WHERE notificationEventId = ? AND type = ?
        |ORDER BY time DESC
        |LIMIT 1
        """.trimMargin(),
        mapper,
        2
    ) {
      bindString(0, notificationEventId)
      bindString(1, type)
    }

    public override fun addListener(listener: Query.Listener): Unit =
        driver.addListener(
        "notificationIncident", listener = listener)

    public override fun removeListener(listener: Query.Listener): Unit =
        driver.removeListener(
        "notificationIncident", listener = listener)

    public override fun toString(): String = "NotificationIncident.sq:getLastIncidentByType"
  }
}

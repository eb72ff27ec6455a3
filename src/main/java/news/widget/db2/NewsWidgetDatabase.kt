/*
 * Defines a SQLDelight database with a single newsForWidget table at schema version 1, and exposes
 * NewsForWidgetQueries as newsQueries on the same driver.
 */
package news.widget.db2

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import news.widget.db.NewsForWidgetQueries
import ui.scheduling.SchedulingDatabase

public class NewsWidgetDatabase(
  driver: SqlDriver,
) : TransacterImpl(driver), SchedulingDatabase {
  /**
   * Because these queries share the driver given to TransacterImpl, they can run inside
   * transactions started through this database.
   */
  override val newsQueries: NewsForWidgetQueries = NewsForWidgetQueries(driver)

  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long
      get() = 1

    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // widgetId may be null while newsItem is required, and IF NOT EXISTS leaves an existing
      // table untouched.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS newsForWidget (
          |    widgetId INTEGER,
          |    newsItem TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    // Migration does nothing for any version pair and runs none of the callbacks.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}

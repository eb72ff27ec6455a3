/*
 * Builds an Android SQLite driver for a named database file and a schema. Each createDriver call
 * returns a new driver, and the defaults are Database.Schema and "database.db".
 */
package app.store2

import android.content.Context
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

public class DatabaseDriverProvider(
  private val context: Context,
  private val schema: SqlSchema<QueryResult.Value<Unit>> = Database.Schema,
  private val dbName: String = "database.db"
) {
  public fun createDriver(): SqlDriver = AndroidSqliteDriver(
    schema = schema,
    context = context,
    name = dbName
  )
}

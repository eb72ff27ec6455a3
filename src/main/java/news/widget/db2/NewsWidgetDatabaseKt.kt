/*
 * Adds extension functions on SchedulingDatabase::class that return NewsWidgetDatabase's schema,
 * or a new NewsWidgetDatabase over the given driver typed as the interface.
 */
package news.widget.db2

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.reflect.KClass
import ui.scheduling.SchedulingDatabase

public fun KClass<SchedulingDatabase>.newsWidgetSchema(): SqlSchema<QueryResult.Value<Unit>> = NewsWidgetDatabase.Schema

public fun KClass<SchedulingDatabase>.newNewsWidgetDatabase(driver: SqlDriver): SchedulingDatabase =
    NewsWidgetDatabase(driver)

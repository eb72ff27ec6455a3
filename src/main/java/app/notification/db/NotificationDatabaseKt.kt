/*
 * Extension functions on the AppDatabase class object return the fixed schema and build a
 * NotificationDatabaseImpl over the given driver.
 */
package app.notification.db

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import database2.AppDatabase
import kotlin.reflect.KClass

public fun KClass<AppDatabase>.createSchema(): SqlSchema<QueryResult.Value<Unit>> =
    NotificationDatabaseImpl.NotificationDatabaseSchema

public fun KClass<AppDatabase>.newDatabase(driver: SqlDriver): AppDatabase =
    NotificationDatabaseImpl(driver = driver)

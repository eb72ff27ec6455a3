/*
 * Extension functions on the app.store2.Database class reference that return Database.Schema or
 * build a Database from a driver.
 */
package database

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import kotlin.reflect.KClass

internal fun KClass<app.store2.Database>.databaseSchema(): SqlSchema<QueryResult.Value<Unit>> =
    Database.Schema

internal fun KClass<app.store2.Database>.newDatabase(driver: SqlDriver): app.store2.Database = Database(driver)

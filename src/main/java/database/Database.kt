/*
 * Implements the generated app.store2.Database interface on top of one SqlDriver and defines the
 * schema that interface expects. The class passes its driver both to the TransacterImpl base and
 * to every query group, so all of them issue statements through that same driver. The nested
 * Schema object reports version 8. Its create builds every table directly in its latest shape,
 * while migrate upgrades an older file by running the numbered steps in migrateVersions. Migration
 * pauses at each registered AfterVersion callback, so the callback's block runs against the schema
 * of that version. Fresh and upgraded databases match only while create and the steps agree, so a
 * table change belongs in both.
 */
package database

import app.cash.sqldelight.TransacterImpl

import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import app.store2.DataSyncQueries
import app.store2.LastEmailQueries
import app.store2.PushGeneralPreferencesChangeQueries
import app.store2.PushPreferencesChangeQueries
import app.store2.PushPreferencesSportTemplateQueries
import app.store2.SubscribedPushPreferencesQueries
import app.store2.UserQueries

/**
 * Each query property is built once, at construction, from the constructor's driver, and later
 * calls reuse those instances.
 */
internal class Database(
  driver: SqlDriver,
) : TransacterImpl(driver), app.store2.Database {
  public override val userQueries: UserQueries = UserQueries(driver)

  public override val pushGeneralPreferencesChangeQueries: PushGeneralPreferencesChangeQueries =
      PushGeneralPreferencesChangeQueries(driver)

  public override val pushPreferencesChangeQueries: PushPreferencesChangeQueries =
      PushPreferencesChangeQueries(driver)

  public override val pushPreferencesSportTemplateQueries: PushPreferencesSportTemplateQueries =
      PushPreferencesSportTemplateQueries(driver)

  public override val subscribedPushPreferencesQueries: SubscribedPushPreferencesQueries =
      SubscribedPushPreferencesQueries(driver)

  public override val lastEmailQueries: LastEmailQueries = LastEmailQueries(driver)

  public override val dataSyncQueries: DataSyncQueries = DataSyncQueries(driver)

  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    // Equals one more than the highest step in migrateVersions, the oldVersion <= 7 branch, so a
    // new step has to raise this number too.
    public override val version: Long
      get() = 8

    // Builds a new database in one pass with no migration step. Columns that steps add later with
    // ALTER TABLE (user.nickname, subscribedPushPreferences.settings,
    // pushPreferencesSportTemplate.isPlayer) are written inline here instead.
    public override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // Each dataSync row references user(id), and ON DELETE CASCADE removes a user's rows with
      // that user when the database enforces foreign keys.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS dataSync (
          |    timestamp INTEGER PRIMARY KEY,
          |    userId TEXT NOT NULL,
          |    payload TEXT NOT NULL,
          |    FOREIGN KEY(userId) REFERENCES user(id) ON DELETE CASCADE
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE lastEmail (
          |    email TEXT
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS pushGeneralPreferencesChange (
          |    timestamp INTEGER PRIMARY KEY,
          |    payload TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS pushPreferencesChange (
          |    timestamp INTEGER PRIMARY KEY,
          |    type INTEGER NOT NULL,
          |    payload TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS pushPreferencesSportTemplate (
          |    sportId INTEGER NOT NULL,
          |    notificationTypeId INTEGER NOT NULL,
          |    enabled INTEGER NOT NULL,
          |    isPlayer INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // The primary key pairs type with entityId, so at most one row exists per type and entity
      // combination.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS subscribedPushPreferences (
          |    type TEXT NOT NULL,
          |    entityId TEXT,
          |    settings TEXT,
          |    PRIMARY KEY (type, entityId)
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE user (
          |    id TEXT PRIMARY KEY,
          |    hash TEXT NOT NULL,
          |    email TEXT,
          |    nickname TEXT
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    // oldVersion is the stored schema version and newVersion the target. Callbacks whose
    // afterVersion lies in [oldVersion, newVersion) run in ascending order, each right after the
    // schema reaches afterVersion + 1.
    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> {
      var lastVersion = oldVersion
      // Example with oldVersion 3, newVersion 8 and one callback at afterVersion 5:
      // migrateVersions(3, 6) runs steps 3 to 5, then the block runs and lastVersion becomes 6.
      // The check below then runs migrateVersions(6, 8) for steps 6 and 7.
      callbacks.filter { it.afterVersion in oldVersion until newVersion }
          .sortedBy { it.afterVersion }
          .forEach { callback ->
            driver.migrateVersions(lastVersion, callback.afterVersion + 1)
            callback.block(driver)
            lastVersion = callback.afterVersion + 1
          }
      // Runs the steps after the last callback, or every step when no callback falls in range. It
      // is skipped when the last callback already ended at newVersion.
      if (lastVersion < newVersion) {
        driver.migrateVersions(lastVersion, newVersion)
      }
      return QueryResult.Unit
    }

    // Step k, guarded by oldVersion <= k && newVersion > k, moves the schema from version k to k +
    // 1. Steps run in ascending order, so one call can cross several versions, and later steps
    // rely on earlier ones; for example, step 5 alters the table that step 4 creates.
    private fun SqlDriver.migrateVersions(oldVersion: Long, newVersion: Long): QueryResult.Value<Unit> {
      if (oldVersion <= 1 && newVersion > 1) {
        execute(null, """
            |CREATE TABLE IF NOT EXISTS dataSync (
            |    timestamp INTEGER PRIMARY KEY,
            |    userId TEXT NOT NULL,
            |    payload TEXT NOT NULL,
            |    FOREIGN KEY(userId) REFERENCES user(id) ON DELETE CASCADE
            |)
            """.trimMargin(), 0)
      }
      if (oldVersion <= 2 && newVersion > 2) {
        execute(null, "ALTER TABLE user ADD COLUMN nickname TEXT", 0)
      }
      if (oldVersion <= 3 && newVersion > 3) {
        execute(null, """
            |CREATE TABLE IF NOT EXISTS lastEmail (
            |    email TEXT
            |)
            """.trimMargin(), 0)
      }
      if (oldVersion <= 4 && newVersion > 4) {
        execute(null, """
            |CREATE TABLE IF NOT EXISTS pushPreferencesChange (
            |    timestamp INTEGER PRIMARY KEY,
            |    type INTEGER NOT NULL,
            |    payload TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        // This table is created without settings; step 5 appends that column, which gives the same
        // column order that create produces.
        execute(null, """
            |CREATE TABLE IF NOT EXISTS subscribedPushPreferences (
            |    type TEXT NOT NULL,
            |    entityId TEXT,
            |    PRIMARY KEY (type, entityId)
            |)
            """.trimMargin(), 0)
      }
      if (oldVersion <= 5 && newVersion > 5) {
        execute(null, "ALTER TABLE subscribedPushPreferences ADD COLUMN settings TEXT", 0)
        execute(null, """
            |CREATE TABLE IF NOT EXISTS pushGeneralPreferencesChange (
            |    timestamp INTEGER PRIMARY KEY,
            |    payload TEXT NOT NULL
            |)
            """.trimMargin(), 0)
      }
      if (oldVersion <= 6 && newVersion > 6) {
        execute(null, """
            |CREATE TABLE IF NOT EXISTS pushPreferencesSportTemplate (
            |    sportId INTEGER NOT NULL,
            |    notificationTypeId INTEGER NOT NULL,
            |    enabled INTEGER NOT NULL
            |)
            """.trimMargin(), 0)
      }
      // Existing rows receive isPlayer 0 from the DEFAULT, which a NOT NULL column needs when it
      // is added to a table that may already hold rows.
      if (oldVersion <= 7 && newVersion > 7) {
        execute(null,
            "ALTER TABLE pushPreferencesSportTemplate ADD COLUMN isPlayer INTEGER NOT NULL DEFAULT 0",
            0)
      }
      return QueryResult.Unit
    }
  }
}

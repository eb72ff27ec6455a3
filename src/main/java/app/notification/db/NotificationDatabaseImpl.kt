/*
 * A SQLDelight database in which one driver backs the transacter and all three query objects, so
 * their statements run in the same transactions. The nested schema reports version 1 and creates
 * the three tables. Its migration step runs no statements.
 */
package app.notification.db

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.notification3.NotificationIncidentQueries
import app.notification3.NotificationLastDataQueries
import app.notification3.ReceivedIncidentQueries
import database2.AppDatabase

internal class NotificationDatabaseImpl(
    driver: SqlDriver,
) : TransacterImpl(driver), AppDatabase {
    override val notificationIncidentQueries: NotificationIncidentQueries = NotificationIncidentQueries(driver)
    override val notificationLastDataQueries: NotificationLastDataQueries = NotificationLastDataQueries(driver)
    override val receivedIncidentQueries: ReceivedIncidentQueries = ReceivedIncidentQueries(driver)

    public object NotificationDatabaseSchema : SqlSchema<QueryResult.Value<Unit>> {
        // This version number is what drivers compare with a stored database version to decide
        // between create and migrate.
        override val version: Long
            get() = 1

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // A null identifier means the statement is not cached, and 0 is its parameter count.
            // The tables are created without IF NOT EXISTS, so running create on an existing
            // database fails.
            driver.execute(null, """
            |CREATE TABLE notificationIncident (
            |    id TEXT PRIMARY KEY,
            |    text TEXT NOT NULL,
            |    type TEXT NOT NULL,
            |    notificationEventId TEXT NOT NULL,
            |    time INTEGER NOT NULL
            |)
            """.trimMargin(), 0)
            // This table is keyed by notificationEventId, the same column that
            // notificationIncident rows carry, but no foreign key ties the two tables together.
            driver.execute(null, """
            |CREATE TABLE notificationLastData (
            |    notificationEventId TEXT PRIMARY KEY,
            |    title TEXT NOT NULL,
            |    time INTEGER,
            |    imageType INTEGER NOT NULL,
            |    imageUrl1 TEXT,
            |    imageUrl2 TEXT
            |)
            """.trimMargin(), 0)
            // Using incidentId as the primary key allows at most one row per received incident.
            driver.execute(null, """
            |CREATE TABLE receivedIncident (
            |    incidentId TEXT PRIMARY KEY,
            |    notificationId TEXT NOT NULL,
            |    time INTEGER NOT NULL
            |)
            """.trimMargin(), 0)
            return QueryResult.Unit
        }

        // This runs no statements and ignores the callbacks, whatever the old and new versions
        // are.
        override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: AfterVersion,
        ): QueryResult.Value<Unit> = QueryResult.Unit
    }
}

/*
 * Gives access to three groups of queries on one database, with transactions from Transacter; the
 * companion builds the schema and a new database through extension functions on the class
 * reference.
 */
package database2

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.notification.db.createSchema
import app.notification.db.newDatabase
import app.notification3.NotificationIncidentQueries
import app.notification3.NotificationLastDataQueries
import app.notification3.ReceivedIncidentQueries

interface AppDatabase : Transacter {

    companion object {
        /**
         * The getter runs on every read, so the schema is not stored in the companion.
         */
        val schema: SqlSchema<QueryResult.Value<Unit>>
            get() = AppDatabase::class.createSchema()

        fun newInstance(driver: SqlDriver): AppDatabase =
            AppDatabase::class.newDatabase(driver)
    }

    val receivedIncidentQueries: ReceivedIncidentQueries

    val notificationIncidentQueries: NotificationIncidentQueries

    val notificationLastDataQueries: NotificationLastDataQueries
}

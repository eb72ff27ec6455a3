/*
 * Declares the database entry point: a Transacter that exposes one query object per table group,
 * with a Factory companion so that Database(driver) and Database.Schema resolve through the
 * imported extension functions.
 */
package app.store2

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.SqlDriver
import database.databaseSchema
import database.newDatabase

interface Database : Transacter {
    companion object Factory {
        val Schema get() = Database::class.databaseSchema()

        operator fun invoke(driver: SqlDriver): Database = Database::class.newDatabase(driver)
    }

    val userQueries: UserQueries

    val pushGeneralPreferencesChangeQueries: PushGeneralPreferencesChangeQueries

    val subscribedPushPreferencesQueries: SubscribedPushPreferencesQueries

    val pushPreferencesSportTemplateQueries: PushPreferencesSportTemplateQueries

    val pushPreferencesChangeQueries: PushPreferencesChangeQueries

    val lastEmailQueries: LastEmailQueries

    val dataSyncQueries: DataSyncQueries
}

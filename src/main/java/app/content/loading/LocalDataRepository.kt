/*
 * Stores and reads back the most recently saved email string in the local database. Both calls run
 * on the injected IO dispatcher, and the database is only resolved when first used.
 */
package app.content.loading

import app.store2.Database
import app.store2.LastEmail
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

class LocalDataRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val database: Lazy<Database>,
) : ContentLoader, KoinComponent {

    override suspend fun load(): String? = withContext(ioDispatcher) {
        val query = database.value.lastEmailQueries.getLastEmail()

        // executeAsOneOrNull gives null when no row exists, so load returns null before any name
        // has been saved.
        query.executeAsOneOrNull()?.email
    }

    override suspend fun loadNamed(name: String) {
        withContext(ioDispatcher) {
            // The delete and the insert share one transaction, so a reader never sees the state
            // between removing the old value and storing the new one.
            database.value.transaction {
                database.value.lastEmailQueries.deleteLastEmail()
                database.value.lastEmailQueries.insertLastEmail(LastEmail(email = name))
            }
        }
    }
}

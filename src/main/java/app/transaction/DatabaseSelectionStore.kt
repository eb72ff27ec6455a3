/*
 * Persists the selected user through SQLDelight, with the database opened lazily on first access,
 * and reads it either once or as a Flow that emits again on each change to the query.
 */
package app.transaction

import app.cash.sqldelight.coroutines.asFlow
import app.store2.Database
import app.store2.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DatabaseSelectionStore(
    val database: Lazy<Database>,
) : SelectionStore {
    // Replaces the stored user; a null user only clears it.
    override fun save(user: User?) {
        // Running the delete and the insert in one transaction keeps them atomic.
        database.value.transaction {
            database.value.userQueries.deleteAllUsers()

            if (user != null) {
                database.value.userQueries.insertUser(user)
            }
        }
    }

    override fun currentUser(): User? = database.value.userQueries.getUser().executeAsOneOrNull()

    override fun observeUser(): Flow<User?> = database.value.userQueries.getUser()
        .asFlow()
        .map { it.executeAsOneOrNull() }
}

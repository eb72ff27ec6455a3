package app.transaction

import app.store2.User
import kotlinx.coroutines.flow.Flow

/**
 * Holds the signed-in user: at most one stored at a time.
 */
interface SelectionStore {
    fun save(user: User?)

    fun currentUser(): User?

    fun observeUser(): Flow<User?>
}

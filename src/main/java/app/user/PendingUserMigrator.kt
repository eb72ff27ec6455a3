/*
 * Moves a user left under legacy keys in user storage into UserRepository through saveUser, then
 * clears those keys. Nothing happens unless id, hash and email are all present; nickname may be
 * null.
 */
package app.user

import app.user3.UserRepository
import app.user3.User

object PendingUserMigrator {
    // Hands a user left in the legacy keys over and clears those keys afterwards.
    private fun takePendingUser(userDataStoresManager: UserDataStoresManager, onUser: (User) -> Unit) {
        val userId = userDataStoresManager.storage.getString("USER_ID", null)
        val userHash = userDataStoresManager.storage.getString("USER_HASH", null)
        val email = userDataStoresManager.storage.getString("USER_EMAIL", null)
        val nickname = userDataStoresManager.storage.getString("USER_NICKNAME", null)
        if (userId == null
            || userHash == null
            || email == null
        ) return
        onUser(User(userId, userHash, email, nickname))
        // The keys are cleared only after onUser returns, so if it throws, the legacy values stay
        // in place for another attempt.
        userDataStoresManager.storage.putString("USER_ID", null)
        userDataStoresManager.storage.putString("USER_EMAIL", null)
        userDataStoresManager.storage.putString("USER_HASH", null)
        userDataStoresManager.storage.putString("USER_NICKNAME", null)
    }

    fun migrateLegacyUser(userDataStoresManager: UserDataStoresManager, userRepository: UserRepository) =
        takePendingUser(userDataStoresManager, userRepository::saveUser)
}

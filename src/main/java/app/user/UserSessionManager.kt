/*
 * Puts session actions on top of the user stores and the sync manager. logout stops sync and wipes
 * stored user data. attachSession and restoreSession both start sync with this session. Value
 * reads and edits go to UserDataStoresManager. Handler registration passes this instance along so
 * the sync side can reach the session's stores.
 */
package app.user

import app.user3.UserRepository

class UserSessionManager(
    val userDataStoresManager: UserDataStoresManager,
    val dataSyncManager: DataSyncManager,
    private val userRepository: UserRepository,
) {

    fun logout() {
        dataSyncManager.stop()
        userDataStoresManager.reset()
    }

    fun attachSession() {
        dataSyncManager.start(this)
    }

    fun getStoredValue(key: String): Any? = userDataStoresManager.getValue(key)

    fun registerLsidHandler(
        lsidDataHandler: DataEntry,
        dummyHandlerForFiter: DataEntry
    ) {
        dataSyncManager.registerHandler(lsidDataHandler, dummyHandlerForFiter, this)
    }

    fun restoreSession() {
        dataSyncManager.start(this)
    }

    fun onUserHashChanged(userHash: String) {
        val user = userRepository.getCurrentUser() ?: return
        // A refresh is triggered only when a current user exists and its hash differs from the
        // given one.
        if (user.hash == userHash) return
        dataSyncManager.onUserStoresReady(userDataStoresManager) {}
    }

    fun updateValue(entry: TypedValue2, key: String) {
        userDataStoresManager.updateField(entry, key)
    }

    fun unregisterLsidHandler(lsidDataHandler: DataEntry) {
        dataSyncManager.unregisterHandler(lsidDataHandler)
    }

}

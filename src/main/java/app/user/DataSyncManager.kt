/*
 * Keeps at most one UserDataManager sync session, built by an injectable factory, and forwards
 * handler registration, store-ready, game-key and lifecycle calls to it. Each forwarding call does
 * nothing while no session is held. restart always stops and drops the old session before building
 * and starting a new one. start reuses a held session and creates one only when none exists. The
 * concurrent handlers map links each registered entry to its filter entry.
 */
package app.user

import app.sync.DataSync
import java.util.concurrent.ConcurrentHashMap

class DataSyncManager(
    private val dataSyncRepository: DataSync,
    private val dataSyncFactory: (DataSync, DataSyncManager) -> UserDataManager =
        { repository, manager -> UserDataManager(repository, manager) }
) {
    private var currentSync: UserDataManager? = null
    val handlers: MutableMap<DataEntry, DataEntry> = ConcurrentHashMap()

    fun registerHandler(
        lsidDataHandler: DataEntry,
        dummyHandlerForFiter: DataEntry,
        localUserManager: UserSessionManager
    ) {
        handlers[lsidDataHandler] = dummyHandlerForFiter
        lsidDataHandler.handler = PrefixedDataHandler(
            LocalStore.SessionBacked(localUserManager),
            lsidDataHandler.key
        )

        // The filter entry is attached and synced at once only if a session already exists;
        // otherwise it is only recorded in handlers.
        currentSync?.attachAndSync(dummyHandlerForFiter, localUserManager.userDataStoresManager)
    }

    fun unregisterHandler(lsidDataHandler: DataEntry) {
        handlers.remove(lsidDataHandler)
    }

    fun onUserStoresReady(userDataStoresManager: UserDataStoresManager, onSuccess: () -> Unit) {
        currentSync?.refresh(userDataStoresManager) { onSuccess() }
    }

    fun setGameKeys(gameKeys: List<String>) {
        currentSync?.sendUnmerge(gameKeys)
    }

    fun restart(isLoggingIn: Boolean, userDataStoresManager: UserDataStoresManager) {
        stop()
        currentSync = dataSyncFactory(dataSyncRepository, this)
        currentSync?.start(isLoggingIn, userDataStoresManager)
    }

    fun stop() {
        currentSync?.stop()
        currentSync = null
    }

    fun start(userManager: UserSessionManager) {
        if (currentSync == null) {
            currentSync = dataSyncFactory(dataSyncRepository, this)
        }

        currentSync?.syncFromEvent(userManager)
    }
}

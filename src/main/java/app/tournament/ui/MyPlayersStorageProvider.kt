/*
 * Hands out one players storage from Koin's root scope. The lookup runs on the first getStorage
 * call, and that call's result is reused after that.
 */
package app.tournament.ui

import app.player8.PlayersStorage as MyPlayersStorage
import org.koin.core.annotation.KoinInternalApi
import org.koin.mp.KoinPlatform

object MyPlayersStorageProvider {
    private val storageLazy = lazy { createStorage() }

    @OptIn(KoinInternalApi::class)
    fun createStorage(): MyPlayersStorage {
        return KoinPlatform.getKoin().scopeRegistry.rootScope.get()
    }

    fun getStorage(): MyPlayersStorage {
        return storageLazy.value
    }
}

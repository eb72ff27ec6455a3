/*
 * Keeps the events sort setting synced with user data while a user is logged in. On construction
 * it launches a collector of login actions that starts or stops syncing. It also starts syncing at
 * once if the user is already logged in. Starting creates a UserDataSync over the local sort store
 * and registers a listener that refreshes it whenever EVENTS_SORT changes.
 */
package app.settings.sort

import app.settings.sort.Settings2.SettingKey
import app.settings.sort.Settings2.SettingKey.Companion.EVENTS_SORT
import app.user.UserDataSync
import app.user3.UserRepository
import app.coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sync.SortByTimeProvider
import sync.SortSettings

class EventsSortSync(
    private val dispatchers: CoroutineDispatchers,
    private val userRepository: UserRepository,
    launcher: (suspend CoroutineScope.() -> Unit) -> Job = { launchCollector(dispatchers, it) }
) {

    private var sortListener: SettingKey.Listener? = null

    private val settingsKey = "lsSettingsMobile"
    private val sortByStore: SortSettings
    private var syncJob: UserDataSync? = null


    internal fun stopSync() {
        // When no sync is running it returns early, so the listener is removed only for a live
        // sync.
        syncJob?.stop() ?: return
        EVENTS_SORT.removeListener(sortListener)
        syncJob = null
    }

    internal fun startSync() {
        // Stopping first stops a repeated login from leaving a second job and a duplicate
        // listener.
        stopSync()

        syncJob = UserDataSync(
            settingsKey,
            SortByTimeProvider(sortByStore),
            userRepository
        )
        syncJob!!.start()

        val listener = SettingKey.Listener { onSortChanged() }
        sortListener = listener
        EVENTS_SORT.addListener(listener)
    }

    private fun onSortChanged() {
        // This runs only through the listener, which is registered after syncJob is set and
        // removed before syncJob is cleared.
        syncJob!!.refresh()
    }

    init {
        // This must be set before the startSync call below, which reads it.
        sortByStore = SortByStore()

        launcher {
            userRepository
                .observeLastAction()
                .collect(LoginStateHandler(this@EventsSortSync))
        }

        if (userRepository.isLoggedIn()) {
            startSync()
        }
    }

    companion object {
        private fun launchCollector(dispatchers: CoroutineDispatchers, block: suspend CoroutineScope.() -> Unit): Job =
            CoroutineScope(dispatchers.dispatcher()).launch(block = block)
    }
}

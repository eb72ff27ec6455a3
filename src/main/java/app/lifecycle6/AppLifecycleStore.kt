package app.lifecycle6

import kotlinx.coroutines.flow.SharedFlow

/**
 * Holds the app's lifecycle events: the latest one is replayed to new collectors of state.
 */
interface AppLifecycleStore {
    val state: SharedFlow<AppLifecycleEvent>

    fun sendEvent(event: AppLifecycleEvent)
}

/*
 * Mirrors the provider's speed flow into a plain field. It collects on the given dispatcher inside
 * mainScope, and speed stays NORMAL until the first value arrives.
 */
package app.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Tracks the speed of the user connection and updates a field when it changes.
 */
class SpeedTracker(
    connectionSpeedProvider: ConnectionSpeedProvider,
    coroutineDispatcher: CoroutineDispatcher = Dispatchers.Default,
    mainScope: CoroutineScope = MainScope()
) {
    /**
     * Volatile because the collector writes this field on the background dispatcher, while readers
     * may be on any thread.
     */
    @Volatile
    var speed = ConnectionSpeed.NORMAL

    init {
        mainScope.launch {
            withContext(coroutineDispatcher) {
                // The StateFlow never completes, so this collection lasts until mainScope is
                // cancelled.
                connectionSpeedProvider.observeSpeed().collect { speed ->
                    this@SpeedTracker.speed = speed
                }
            }
        }
    }
}

/*
 * Broadcasts lifecycle events through a shared flow that replays the latest event to new
 * collectors; the unbounded buffer keeps tryEmit from dropping events.
 */
package app.lifecycle6

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class DefaultAppLifecycleStore : AppLifecycleStore {
    private val eventFlow = MutableSharedFlow<AppLifecycleEvent>(replay = 1, extraBufferCapacity = Int.MAX_VALUE)
    override val state = eventFlow.asSharedFlow()

    override fun sendEvent(event: AppLifecycleEvent) {
        eventFlow.tryEmit(event)
    }
}

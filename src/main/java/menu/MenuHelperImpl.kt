package menu

import app.session.MenuHelper
import app.session.SessionEvent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Keeps the latest session event for late collectors; tracking never suspends, an older event
 * that nobody has collected yet is dropped for the newer one.
 */
class MenuHelperImpl : MenuHelper {

    private val events = MutableSharedFlow<SessionEvent>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val states: Flow<SessionEvent> = events.asSharedFlow()

    override fun track(event: SessionEvent) {
        events.tryEmit(event)
    }
}

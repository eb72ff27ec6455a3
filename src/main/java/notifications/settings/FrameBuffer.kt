package notifications.settings

import kotlinx.coroutines.flow.Flow

/**
 * Holds a screen's state and takes its view events.
 */
interface FrameBuffer<STATE, EVENT> {
    val state: Flow<STATE>

    fun handleEvent(viewEvent: EVENT)
}

package app.session

import kotlinx.coroutines.flow.Flow

/**
 * Tracks whether the app's main screen is in use: the screen reports its start and stop, and the
 * shared code (the host's internal event receiver, e.g. the push updating client) follows them.
 */
interface MenuHelper {

    /** The session events as they are tracked; a new collector first gets the latest one. */
    val states: Flow<SessionEvent>

    fun track(event: SessionEvent)
}

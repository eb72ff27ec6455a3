package app.sortevents.dispatch

import app.sortevents.AnalyticsTracker
import app.sortevents.UserPreferences

/**
 * Hands a sort event to the listener; with no listener set the event is dropped.
 */
object SortDispatcher {
    @JvmStatic
    fun dispatch(listener: UserPreferences?, event: AnalyticsTracker.Event, sportIds: List<Int>) {
        listener?.onSortEvent(event, sportIds)
    }
}

package app.sortevents

/**
 * Listens for changes of the user's sport order.
 */
fun interface UserPreferences {
    fun onSortEvent(event: AnalyticsTracker.Event, sportIds: List<Int>)
}

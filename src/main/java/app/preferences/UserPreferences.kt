package app.preferences

import app.sortevents.AnalyticsTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The user's preferences that the app's parts read while it runs. AppSingleton tells it the sport
 * order (the sport ids in the user's order) each time it sorts the sports; the order itself is kept
 * in AppSingleton's settings ("sport_sort_key"), so this one holds only the latest it was told.
 */
class UserPreferences : app.sortevents.UserPreferences {

    private val sportOrderState = MutableStateFlow<List<Int>>(emptyList())

    /** The sport ids in the user's order; empty until AppSingleton first sorts the sports. */
    val sportOrder: StateFlow<List<Int>> = sportOrderState.asStateFlow()

    override fun onSortEvent(event: AnalyticsTracker.Event, sportIds: List<Int>) {
        if (event == AnalyticsTracker.Event.SORT_ORDER) {
            sportOrderState.value = sportIds.toList()
        }
    }
}

package app.preferences

import app.sortevents.AnalyticsTracker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The user's preferences that the app's parts observe while it runs. AppSingleton tells it the sport
 * order (the sport ids in the user's order) each time it sorts the sports, and the player roster
 * groups its players by it; the order itself is kept in AppSingleton's settings ("sport_sort_key"),
 * so this one holds only the latest it was told.
 */
class UserPreferences : app.sortevents.UserPreferences {

    private val sportOrderState = MutableStateFlow<List<Int>>(emptyList())

    /** The sport ids in the user's order; empty until AppSingleton first sorts the sports. */
    val sportOrder: StateFlow<List<Int>> = sportOrderState.asStateFlow()

    /**
     * The preference [key] names, now and as it changes: for [PreferenceKey.Group], the sport order.
     */
    fun observe(key: PreferenceKey): Flow<List<Int>> = when (key) {
        PreferenceKey.Group -> sportOrder
    }

    override fun onSortEvent(event: AnalyticsTracker.Event, sportIds: List<Int>) {
        if (event == AnalyticsTracker.Event.SORT_ORDER) {
            sportOrderState.value = sportIds.toList()
        }
    }
}

/*
 * Builds the player stats detail view model for a ViewModelProvider, passing along the event id,
 * stat subgroup id, group index, resolver and optional source tag.
 */
package app.eventstats2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.tabs5.Resolver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class EventPlayerStatsViewModelFactory(
    private val eventId: String,
    private val statSubGroupId: String,
    private val statGroupIndex: Int,
    private val eventPlayersStatsWidgetFactory: Resolver,
    private val sourceTag: String?
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // A requested class that is not a supertype of the view model throws before any object is
        // built, so the unchecked cast only runs after this check passes.
        if (!modelClass.isAssignableFrom(EventPlayersStatsDetailViewModel::class.java))
            throw IllegalArgumentException("Unknown ViewModel class")

        return EventPlayersStatsDetailViewModel(
            eventPlayersStatsWidgetFactory,
            eventId,
            statSubGroupId,
            statGroupIndex,
            sourceTag,
            CoroutineScope(Dispatchers.Main)
        ) as T
    }
}

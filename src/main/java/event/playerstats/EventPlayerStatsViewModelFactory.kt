/*
 * Builds EventPlayersStatsViewModel for a ViewModelProvider, passing the resolver, event id and
 * default sport id from its constructor, together with a SavedStateHandle taken from the creation
 * extras.
 */
package event.playerstats

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import app.tabs5.Resolver
import androidx.lifecycle.viewmodel.CreationExtras

class EventPlayerStatsViewModelFactory(
    private val widgetFactory: Resolver,
    private val eventId: String,
    private val defaultSportId: Int
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any requested class that EventPlayersStatsViewModel cannot be assigned to is rejected,
        // so the unchecked cast below only runs for compatible types.
        if (!modelClass.isAssignableFrom(EventPlayersStatsViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        // Each creation gets a fresh CoroutineScope on Dispatchers.Default.
        return EventPlayersStatsViewModel(
            widgetFactory, eventId, defaultSportId, extras.createSavedStateHandle(), CoroutineScope(Dispatchers.Default)
        ) as T
    }
}

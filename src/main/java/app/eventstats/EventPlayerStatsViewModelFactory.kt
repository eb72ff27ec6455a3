/*
 * Builds the event player stats view model from the widget factory and the event and participant
 * identifiers given to the constructor. Any other requested class throws IllegalArgumentException.
 * Each create call gives the new view model its own coroutine scope.
 */
package app.eventstats

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import eps.playerstats.EventPlayerStatsWidgetFactory
import eps.playerstats.EventPlayersStatsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The internal constructor lets only code in this module build the factory.
 */
class EventPlayerStatsViewModelFactory internal constructor(
    private val epsWidgetFactory: EventPlayerStatsWidgetFactory,
    private val eventId: String,
    private val participantIndex: Int,
    private val participantId: String,
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked, but it is only reached after isAssignableFrom confirms the view model
     * type fits the requested class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return when {
            modelClass.isAssignableFrom(EventPlayersStatsViewModel::class.java) -> {
                // A fresh scope on the Default dispatcher is created per view model, so work
                // started there runs off the main thread.
                val coroutineScope = CoroutineScope(Dispatchers.Default)
                EventPlayersStatsViewModel(
                    epsWidgetFactory,
                    eventId,
                    participantIndex,
                    participantId,
                    coroutineScope,
                ) as T
            }

            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}

/*
 * Exposes the latest event model for the player stats screen, fed by a widget built from the
 * event, external and participant ids. After onInitialize, a coroutine in viewModelScope collects
 * the widget's stream and pushes each success model, and any error state that carries a model,
 * into state. Until the first such emission, state stays null.
 */
package eps.playerstats

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel
import app.state3.ViewState

class EventPlayersStatsViewModel internal constructor(
    eventPlayersStatsWidgetFactory: EventPlayerStatsWidgetFactory,
    eventId: String,
    externalId: Int,
    participantId: String,
    coroutineScope: CoroutineScope
) : BaseViewModel(coroutineScope) {

    private val statsWidget = eventPlayersStatsWidgetFactory.createWidget(
        eventId = eventId,
        externalId = externalId,
        participantId = participantId
    )
    private val _state = MutableStateFlow<EventModel?>(null)
    val state: StateFlow<EventModel?> = _state

    /**
     * Collection starts only here, when the screen is first created.
     */
    override fun onInitialize() {
        launchWiring()
    }

    private fun launchWiring() {
        viewModelScope.launch {
            statsWidget.stream().collectLatest {
                // An error state without a model is ignored, so state keeps its previous value.
                when (it) {
                    is ViewState.ErrorState -> if (it.model != null) {
                        _state.emit(it.model)
                    }

                    is ViewState.Success -> _state.emit(it.model)
                }
            }
        }
    }
}

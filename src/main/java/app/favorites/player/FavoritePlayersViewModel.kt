/*
 * Builds one roster widget from the three ids when constructed, then, once initialized, copies the
 * model of each value the widget streams into a state flow for the UI to observe.
 */
package app.favorites.player

import androidx.lifecycle.viewModelScope
import viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import player.roster2.RosterState
import player.roster2.RosterWidgetFactory

class FavoritePlayersViewModel(
    id1: Int,
    id2: Int,
    id3: Int,
    coroutineScope: CoroutineScope,
    widgetFactory: RosterWidgetFactory
) : BaseViewModel(coroutineScope) {
    private val widget =
        widgetFactory
            .createWidget(id1, id2, id3)

    /**
     * Null until the first streamed model arrives, because nothing is emitted before onInitialize
     * starts collecting.
     */
    private val _state = MutableStateFlow<RosterState?>(null)
    val state: StateFlow<RosterState?> = _state

    override fun onInitialize() {
        // Collection runs in viewModelScope rather than the scope given to the base class, so it
        // ends when the view model is cleared.
        viewModelScope.launch {
            widget
                .stream()
                .collectLatest {
                    _state.emit(it.model)
                }
        }
    }
}

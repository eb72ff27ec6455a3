/*
 * Holds the list state for one event id. A widget built from MatchesDependency with a live list
 * configuration streams models, and onInitialize copies each model into a state flow that starts
 * as null.
 */
package livematches

import androidx.lifecycle.viewModelScope
import app.eventlist4.EventListModel
import eventlist2.ListConfiguration
import app.eventlist4.MatchesDependency
import viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

public class LiveMatchesViewModel internal constructor(
    eventId: Int,
    eventListWidgetFactory: MatchesDependency,
    coroutineScope: CoroutineScope,
) : BaseViewModel(coroutineScope) {

    private val mutableState = MutableStateFlow<EventListModel?>(null)

    public val state: StateFlow<EventListModel?> = mutableState.asStateFlow()

    /**
     * The widget is created at construction, but its stream is only collected once onInitialize
     * runs.
     */
    private val widget = eventListWidgetFactory.create(ListConfiguration.Live(eventId))

    override fun onInitialize() {
        viewModelScope.launch {
            // collectLatest drops unfinished work for an older item when a newer one arrives, and
            // the state flow keeps only the newest model and skips equal ones.
            widget.stream().collectLatest {
                mutableState.emit(it.model)
            }
        }
    }
}

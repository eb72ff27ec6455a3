/*
 * Exposes the latest career widget model as a state flow and forwards user actions to the widget,
 * while keeping the widget's selection in the saved state handle. The widget is built from
 * whatever tab, row size ordinal and expanded rows were saved earlier. Each success state both
 * publishes its model and writes those three values back under the same keys, so a recreated view
 * model resumes where it left off.
 */
package playerprofile.career

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.career.ActionAdapter
import app.career.EventModel
import app.career.WidgetFactory
import app.state3.ViewState
import base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class WidgetViewModel(
    playerId: String,
    tabIndex: Int,
    widgetFactory: WidgetFactory,
    coroutineScope: CoroutineScope,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel(coroutineScope) {

    /**
     * Keys missing from the handle read as null here.
     */
    private val widget: ActionAdapter = widgetFactory.create(
        participantId = playerId,
        tabPosition = tabIndex,
        selectedTabId = savedStateHandle["selected_tab_id"],
        rowSizeOrdinal = savedStateHandle["row_size_ordinal"],
        expandedRowIds = savedStateHandle["expanded_row_ids"]
    )

    /**
     * Null until the first success state arrives; other view states leave it unchanged.
     */
    private val mutableState = MutableStateFlow<EventModel?>(null)
    val state: StateFlow<EventModel?> = mutableState

    override fun onInit() {
        observeWidget()
    }

    fun sendAction(action: ActionAdapter.Action) {
        viewModelScope.launch {
            widget.handleAction(action)
        }
    }

    private fun observeWidget() {
        viewModelScope.launch {
            // collectLatest cancels work on an older state once a newer one arrives.
            widget.stream().collectLatest { viewState ->
                when (viewState) {
                    is ViewState.SuccessState -> {
                        mutableState.emit(viewState.model)
                        saveSelection(viewState.state)
                    }

                    else -> {}
                }

            }
        }
    }

    // Persists the selection so the widget can be restored after process death.
    private fun saveSelection(eventState: ActionAdapter.State) {
        savedStateHandle["selected_tab_id"] = eventState.selectedTabId
        savedStateHandle["row_size_ordinal"] = eventState.rowSize.ordinal
        savedStateHandle["expanded_row_ids"] = eventState.expandedRowIds
    }
}

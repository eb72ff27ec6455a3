/*
 * Builds an event-list widget for a day configuration from offsetFrom and the date offsetTo days
 * from today. Once initialized, it republishes each model from the widget's view-state stream
 * through a read-only StateFlow, so the screen sees null until the first state arrives.
 */
package eventlist.allmatches

import app.eventlist4.EventListModel
import app.eventlist4.MatchesDependency
import app.eventlist4.WidgetFlowWrapper
import app.state3.ViewState
import androidx.lifecycle.viewModelScope
import eventlist2.ListConfiguration
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel

class AllMatchesViewModel internal constructor(
    offsetFrom: Int,
    offsetTo: Int,
    eventListWidgetFactory: MatchesDependency,
    coroutineScope: CoroutineScope
) : BaseViewModel(coroutineScope) {
    /**
     * The widget is created during construction, so the date comes from the device clock at that
     * moment.
     */
    private val widget: WidgetFlowWrapper = eventListWidgetFactory.create(
        ListConfiguration.day(offsetFrom, dateForOffset(offsetTo))
    )
    private val eventListModelMutableState = MutableStateFlow<EventListModel?>(null)
    val uiState = eventListModelMutableState.asStateFlow()

    override fun onInitialize() {
        viewModelScope.launch {
            widget.stream().collectLatest { viewState: ViewState<Unit, EventListModel> ->
                eventListModelMutableState.emit(viewState.model)
            }
        }
    }

    /**
     * LocalDate.toString gives ISO yyyy-MM-dd; negative offsets count back, e.g. offset -1 gives
     * yesterday.
     */
    private fun dateForOffset(offset: Int): String = LocalDate.now().plusDays(offset.toLong()).toString()
}

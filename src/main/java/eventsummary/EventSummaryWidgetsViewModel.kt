/*
 * Holds the two duel widget stores for the event summary, both built from the same
 * SavedStateHandle and data factory when this ViewModel is constructed.
 */
package eventsummary

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.draw.EventDetailDataFactory
import app.match.header.DuelDetailStateViewModel
import app.match.header.DuelDetailViewModel

class EventSummaryWidgetsViewModel(
    saveState: SavedStateHandle,
    widgetRepositoryProvider: EventDetailDataFactory,
) : ViewModel() {

    val overviewWidgetStore: DuelDetailViewModel = DuelDetailViewModel(saveState, widgetRepositoryProvider)
    val detailWidgetStore: DuelDetailStateViewModel = DuelDetailStateViewModel(saveState, widgetRepositoryProvider)

    /**
     * The stores are constructed directly, so their cleanup is forwarded from here.
     */
    override fun onCleared() {
        super.onCleared()
        overviewWidgetStore.onCleared()
        detailWidgetStore.onCleared()
    }
}

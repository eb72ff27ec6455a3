/*
 * Flow collector that marks action bar item 13 as selected whenever the emitted id list contains
 * this event's id. An empty list deselects the item.
 */
package app.notifications.settings

import kotlinx.coroutines.flow.FlowCollector

class ParticipantSelectionUpdater(
    private val builder: EventListActionBarBuilder,
    private val eventData: NotificationsEventData
): FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        builder.actionBarPresenter.updateItem(13) {
            it.copy(selected = value.contains(eventData.id))
        }
    }

}

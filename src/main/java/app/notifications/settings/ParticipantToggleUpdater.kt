/*
 * Flow collector that copies each emitted boolean directly into the selected flag of action bar
 * item 14.
 */
package app.notifications.settings

import kotlinx.coroutines.flow.FlowCollector

class ParticipantToggleUpdater(
    private val builder: EventListActionBarBuilder
): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        builder.actionBarPresenter.updateItem(14) {
            it.copy(selected = value)
        }
    }
}

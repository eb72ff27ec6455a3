/*
 * Flow collector that writes each emitted boolean into the selected flag of action bar item 6.
 */
package app.notifications.settings

import kotlinx.coroutines.flow.FlowCollector

class ToggleStateUpdater(
    private val builder: EventListActionBarBuilder
): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        builder.actionBarPresenter.updateItem(6) {
            it.copy(selected = value)
        }
    }

}

package app.eventlist4

import app.state3.ActionHandler
import app.state3.ViewState
import kotlinx.coroutines.flow.Flow

/**
 * Widget wrapper that executes the wrapped widget without action arguments.
 */
internal class WidgetFlowWrapper(private val widget: ActionHandler<Unit, Unit, EventListModel>) :
    ActionHandler<Unit, Unit, EventListModel> {
    /**
     * The wrapped widget runs with no arguments of its own (Unit), so the action's own arguments
     * are never passed through.
     */
    override suspend fun dispatch(action: Unit) {
        delegateCollect(Unit)
    }

    suspend fun delegateCollect(actionArgs: Unit) {
        widget.dispatch(actionArgs)
    }

    override fun stream(): Flow<ViewState<Unit, EventListModel>> = widget.stream()
}

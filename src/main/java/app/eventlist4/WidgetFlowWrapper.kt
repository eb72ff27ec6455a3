package app.eventlist4

import app.binding.bind
import app.state3.Action
import app.state3.ActionArgs
import app.state3.Substate
import app.state3.Widget
import kotlinx.coroutines.flow.Flow

/**
 * Widget wrapper that executes the wrapped widget without action arguments.
 */
internal class WidgetFlowWrapper(private val widget: Widget) :
    Widget {
    /**
     * The action is bound first, then the wrapped widget runs with null arguments, so the action's
     * own arguments are never passed through.
     */
    override suspend fun execute(action: Action) {
        action.bind()
        delegateCollect(null)
    }

    suspend fun delegateCollect(actionArgs: ActionArgs?) {
        widget.execute(actionArgs)
    }

    override fun stream(): Flow<Substate> = widget.stream()
}

/*
 * Delegates every Widget member to the wrapped widget and declares a sealed Action type containing
 * Refresh.
 */
package eps.playerstats

import widget.Widget

internal class RefreshableWidget(
    widget: Widget<RefreshableWidget.Action>
) : Widget<RefreshableWidget.Action> by widget {
    sealed class Action {
        data object Refresh : Action()
    }
}

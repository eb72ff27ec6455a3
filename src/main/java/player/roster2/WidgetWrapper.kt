/*
 * Forwards all RosterWidget members to the wrapped widget, overriding handle only to pass the
 * intent straight through.
 */
package player.roster2

import widgets.RosterWidget

class WidgetWrapper(
    private val widget: RosterWidget,
) : RosterWidget by widget {
    override suspend fun handle(intent: Intent2?) {
        widget.handle(intent)
    }

    abstract class Intent2
}

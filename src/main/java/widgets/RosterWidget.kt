package widgets

import app.state3.ActionHandler
import player.roster2.RosterState
import player.roster2.WidgetWrapper

/**
 * The favourite players roster widget: streams the roster's view states (no state of its own, so
 * Unit) and takes the roster's actions through [handle], which is where a dispatched action goes.
 */
interface RosterWidget : ActionHandler<WidgetWrapper.Intent2?, Unit, RosterState> {

    suspend fun handle(intent: WidgetWrapper.Intent2?)

    override suspend fun dispatch(action: WidgetWrapper.Intent2?) = handle(action)
}

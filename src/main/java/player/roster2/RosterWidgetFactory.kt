package player.roster2

import app.state3.ActionHandler

/**
 * Builds the favourite players widget: it streams the roster's view states for the given project
 * and the two player counts (the warning threshold and the limit).
 */
interface RosterWidgetFactory {

    fun createWidget(projectTypeId: Int, playersCountWarning: Int, playersCountMax: Int): ActionHandler<*, Unit, RosterState>
}

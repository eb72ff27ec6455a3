/*
 * Holds the translated texts and icons the widget factory shows.
 */
package app.tabs5

import resources.Icon2

data class EventPlayersStatsWidgetComponentConfiguration(
    val overallTrans: String,
    val emptyStateTrans: String,
    val arrowRightIcon: Icon2,
    val emptyStateIcon: Icon2
)

/*
 * Holds a required main text view and an optional second one.
 */
package app.ui.eventstage

import views.AddedTimeView

class MatchInfoViewHolder(
    val matchInfo: AddedTimeView,
    val awayMatchInfo: AddedTimeView?
)

package app.ui.eventstage

import app.stage.view.AddedTimeView

/**
 * awayMatchInfo is null for layouts with a single info view.
 */
class MatchInfoViewHolder(
    val matchInfo: AddedTimeView,
    val awayMatchInfo: AddedTimeView?
)

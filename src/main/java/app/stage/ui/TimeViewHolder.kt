package app.stage.ui

import views.AddedTimeView

/**
 * Holds the view that shows an event's start time; null when the row layout has no time view.
 */
class TimeViewHolder(
    val addedTime: AddedTimeView?
)

package app.stage.ui

import views.AddedTimeView

/**
 * Fills a time view (the start time of the event row) from a TimeModel.
 */
interface TimeTextViewBinder {

    fun bindTimeText(model: TimeModel, viewHolder: AddedTimeView)
}

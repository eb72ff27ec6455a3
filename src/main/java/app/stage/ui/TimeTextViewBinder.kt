package app.stage.ui

import app.filler.DefaultFiller
import views.AddedTimeView

/**
 * Fills a time view (the start time of the event row) from a TimeModel: the event list's filler
 * contract for time views, so rows that take a [DefaultFiller] of time accept it.
 */
interface TimeTextViewBinder : DefaultFiller<TimeModel, AddedTimeView> {

    fun bindTimeText(model: TimeModel, viewHolder: AddedTimeView)

    override fun fill(model: TimeModel, viewHolder: AddedTimeView) = bindTimeText(model, viewHolder)
}

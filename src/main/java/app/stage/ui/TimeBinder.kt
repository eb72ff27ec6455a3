/*
 * Shows the start time only for a scheduled event with no results; in every other case a GONE
 * TimeModel goes to the time filler.
 */
package app.stage.ui

import app.filler.DefaultFiller
import app.sport.status.EventStageType
import app.view.Visibility

class TimeBinder(
    private val timeFiller: TimeTextViewBinder
) : DefaultFiller<StageTimeModel, TimeViewHolder> {

    override fun fill(model: StageTimeModel, viewHolder: TimeViewHolder) {
        // Does nothing when the holder has no addedTime view.
        viewHolder.addedTime?.let {
            if (model.eventStageTypeId == EventStageType.Scheduled.id
                && model.homeResult == null
                && model.awayResult == null
            ) {
                timeFiller.bindTimeText(model.timeModel, it)
            } else {
                timeFiller.bindTimeText(TimeModel(Visibility.GONE), it)
            }
        }
    }
}

/*
 * Fills one TextView in an event row with a start time, a title or a rank, depending on the
 * event's state. Branches are checked in order: a Scheduled or Canceled stage wins before the
 * participant's live status is looked at. Only the scheduled case goes through TimeFillerUseCase
 * and timeFiller; live and other cases delegate to rankFiller with the participant.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item

import android.content.Context
import android.widget.TextView
import app.binding.api.ViewBinder
import app.feature.ResourceIdsD
import app.filler.DefaultFiller
import event.list.mapper.TimeFillerUseCase
import app.resources3.ColorIds
import app.sport.status.EventStageType
import app.sport.status.EventStatus
import app.stage.ui.TimeModel
import views.AddedTimeView

class TimeOrRankTextBinder(
        private val rankFiller: ViewBinder<Any, Any>,
        private val timeFiller: DefaultFiller<TimeModel, AddedTimeView>,
        private val timeFillerUseCase: TimeFillerUseCase = TimeFillerUseCase()
): ViewBinder<Any, Any> {
    /**
     * Holder and model are cast to TextView and EventListItem, so any other types throw
     * ClassCastException.
     */
    override fun bind(context: Context, holder: Any, model: Any) = bindText(context, holder as TextView, model as EventListItem)

    private fun bindText(context: Context, holder: TextView, model: EventListItem) {
        if(model.stage == EventStatus.Scheduled){
            // Scheduled: the row participant is mapped to a TimeModel and filled into the
            // TextView's text style adapter, not the view itself.
            holder.setTextAppearance(context, ResourceIdsD.scheduledText)
            val filledTime = timeFillerUseCase.mapParticipantRank(model)
            timeFiller.fill(filledTime, timeFillerUseCase.toTextStyle(holder))
        }  else if(model.stage == EventStatus.Canceled) {
            // Canceled: shows the title and skips both fillers.
            holder.setTextAppearance(context, ResourceIdsD.stageText)
            holder.text = model.title
        } else if(model.participant.statusType == EventStageType.Live) {
            // Live: the colour is set after setTextAppearance so the style does not override it.
            // It applies only when placeCode is 0; any other placeCode keeps the style colour
            // before rankFiller runs.
            holder.setTextAppearance(context, ResourceIdsD.stageText)
            if (model.participant.placeCode == 0) {
                holder.setTextColor(context.resources.getColor(ColorIds.liveText))
            }
            rankFiller.bind(context, holder, model.participant)
        } else {
            // Every other state gets the plain stage appearance and rank binding.
            holder.setTextAppearance(context, ResourceIdsD.stageText)
            rankFiller.bind(context, holder, model.participant)
        }
    }
}

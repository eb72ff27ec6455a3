/*
 * Builds the TimeModel used for time display, always with VISIBLE visibility. For an event, the
 * sport's result rules decide whether the one-result layout applies. For a list item, both layout
 * flags are fixed at false. It also adapts a TextView into an AddedTimeView.
 */
package event.list.mapper

import android.widget.TextView
import app.event.model.LayoutParams
import app.participant.EventModel
import app.stage.ui.TimeModel
import views.AddedTimeView
import app.view.Visibility
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListItem
import eu.ralravik.RalraVik_cz.view.event.list.item.ViewHolderType
import app.event.model.SportRegistry
import ui.view.ViewAdapters

class TimeFillerUseCase {

    /**
     * The sport is looked up by sportId on every call. isOneResultLayout is true only when
     * resolveItemLayout returns ONE_RESULT for the event's stage, status, detail, golf-result,
     * notes and round values.
     */
    fun mapEventModel(eventModel: EventModel): TimeModel {
        return TimeModel(
            startTime = eventModel.startTime,
            endTime = eventModel.endTime,
            visibility = Visibility.VISIBLE,
            isOneResultLayout = SportRegistry.getSport(eventModel.sportId).resultRules.resolveItemLayout(
                LayoutParams(
                    eventModel.stageId,
                    eventModel.statusId,
                    eventModel.eventData.hasDetails(),
                    eventModel.hasGolfFinalResult(),
                    eventModel.hasNotes,
                    eventModel.roundNumber
                )
            ) == ViewHolderType.ONE_RESULT,
            isOnlyFinalResult = eventModel.isServeAhead
        )
    }

    /**
     * Only the start and end times come from the item, so this model never selects the one-result
     * layout.
     */
    fun mapParticipantRank(extendedParticipantRankModel: EventListItem): TimeModel {
        return TimeModel(
            startTime = extendedParticipantRankModel.startTime,
            endTime = extendedParticipantRankModel.endTime,
            visibility = Visibility.VISIBLE,
            isOneResultLayout = false,
            isOnlyFinalResult = false,
        )
    }

    fun toTextStyle(textView: TextView): AddedTimeView {
        return ViewAdapters.createTextAdapter(textView)
    }
}

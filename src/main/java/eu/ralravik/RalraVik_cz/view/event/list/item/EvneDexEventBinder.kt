/*
 * Binds the parts shared by every event list row. It sets a click handler that opens the
 * participant stage from the row's data. It binds the my-games icon with a check that asks
 * EventInMyTeamsResolver whether a participant is one of my teams, resets the row background and
 * then hands the rest to evneDexEventFiller.bindItem.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item

import android.content.Context
import android.view.View
import app.binding.api.ViewBinder
import app.league.EventNavigator
import app.resources3.DrawableIds

class EvneDexEventBinder(val evneDexEventFiller: EvneDexEventListItemBinder,
                        private val navigatorHelper: EventNavigator = EventNavigator(),
                        private val eventInMyTeamsResolver: EventInMyTeamsResolver = EventInMyTeamsResolver()) : ViewBinder<EvneDexEventListViewHolder, EventListItemData> {

    override fun bind(context: Context, holder: EvneDexEventListViewHolder, model: EventListItemData){
        // The listener captures this model, so a rebound view opens the event it was last bound
        // to.
        holder.contentView.setOnClickListener { view -> openEvent(model, view) }
        holder.myGamesIcon.bindEvent(model.stageInfo, listOf(model.event.statusText)){
            isEventInMyTeams(model)
        }
        // Set back to the plain row on every bind; a binder running after this one, such as
        // ColumnsEventBinder with a pending clock field, may replace it with the highlighted row.
        holder.contentView.setBackgroundResource(DrawableIds.row)
        evneDexEventFiller.bindItem(context, holder, model)
    }


    private fun openEvent(event: EventListItemData, view: View){
        navigatorHelper.openParticipantStage(
            event.event.statusText,
            event.event.name,
            event.event.sportId,
            event.event.eventData.tournamentStageId
        )
    }

    private fun isEventInMyTeams(event: EventListItemData) =
        eventInMyTeamsResolver.hasMyTeamParticipant(event.event.eventEntity)

}

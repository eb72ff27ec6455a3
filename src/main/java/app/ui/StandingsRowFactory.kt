/*
 * Builds standings header and team row views with the view-holder pattern. Each method reuses
 * convertView when its tag holds the matching holder type. Otherwise it inflates a fresh layout
 * and stores a new holder in the view's tag. Filling is then left to the injected header or team
 * binder, using the parent's context.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.feature.R
import app.feed6.StandingsHeaderBinder as StandingsHeaderViewHolderFiller
import app.feed6.EventStandingRowBinder as StandingsRowViewHolderFiller
import eu.ralravik.RalraVik_cz.view.standings.EventStandingRowHeaderViewHolder
import eu.ralravik.RalraVik_cz.view.standings.EventStandingRowViewHolder
import standings2.StandingTeam as StandingsTeam
import standings2.StandingTeamGroup as StandingsTeamGroup

/**
 * Manages creation of standings row views
 * (header and regular team rows).
 */
class StandingsRowFactory(
    private val eventStandingRowViewHolderFiller: StandingsRowViewHolderFiller,
    private val eventStandingRowHeaderViewHolderFiller: StandingsHeaderViewHolderFiller
) : ViewBinderBase() {

    /**
     * Inflates (or reuses) and fills a header view for the given [teamGroup].
     */
    fun createHeaderView(
        inflater: LayoutInflater,
        convertView: View?,
        parent: ViewGroup,
        teamGroup: StandingsTeamGroup
    ): View {
        val v: View
        val viewHolder: EventStandingRowHeaderViewHolder
        // Checking the tag type keeps a team row from being reused as a header. A null
        // convertView, or one tagged with another holder, falls through to inflation.
        if (convertView != null && convertView.tag is EventStandingRowHeaderViewHolder) {
            v = convertView
            viewHolder = v.tag as EventStandingRowHeaderViewHolder
        } else {
            v = inflater.inflate(R.layout.event_standings_header_view, parent, false)
            viewHolder = EventStandingRowHeaderViewHolder(v)
            // Storing the holder in the tag is what lets a later call take the reuse branch.
            v.tag = viewHolder
        }

        // Binding runs on both branches, so a reused view always gets the new group's data.
        eventStandingRowHeaderViewHolderFiller.bindHeader(parent.context, viewHolder, teamGroup)

        return v
    }

    /**
     * Inflates (or reuses) and fills a team row view for the given [team].
     */
    fun createRowView(
        inflater: LayoutInflater,
        convertView: View?,
        parent: ViewGroup,
        team: StandingsTeam
    ): View {
        val v: View
        val viewHolder: EventStandingRowViewHolder
        // The same reuse rule applies here: only views tagged with a team-row holder are recycled.
        if (convertView != null && convertView.tag is EventStandingRowViewHolder) {
            v = convertView
            viewHolder = v.tag as EventStandingRowViewHolder
        } else {
            v = inflater.inflate(R.layout.event_standings_row_view, parent, false)
            viewHolder = EventStandingRowViewHolder(v)
            v.tag = viewHolder
        }

        eventStandingRowViewHolderFiller.bindTeam(parent.context, viewHolder, team)

        return v
    }
}

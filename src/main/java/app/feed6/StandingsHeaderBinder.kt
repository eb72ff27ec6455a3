/*
 * Binds a StandingTeamGroup into a standings header holder: a header row, a division row, two
 * fixed column labels, and extra labels created or reused through DynamicColumnFactory. Which rows
 * show depends on whether header and division are present, and a title-only group is moved into
 * the division row.
 */
package app.feed6

import android.content.Context
import android.view.View
import app.binding.api.ViewBinder
import eu.ralravik.RalraVik_cz.view.standings.EventStandingRowHeaderViewHolder
import app.feature.ResourceIdsA
import standings2.StandingTeamGroup

class StandingsHeaderBinder @JvmOverloads constructor(
    private val dynamicColumnFactory: DynamicColumnFactory =
        DynamicColumnFactory(ResourceIdsA.header_container_label_no_click_v2),
    private val layoutInflaterGetterFactory: () -> LayoutInflaterGetter = { LayoutInflaterGetter() },
) : ViewBinder<Any, Any> {
    override fun bind(
        context: Context,
        holder: Any,
        model: Any,
    ) {
        bindHeader(context, holder as EventStandingRowHeaderViewHolder, model as StandingTeamGroup)
    }

    fun bindHeader(
        context: Context,
        holder: EventStandingRowHeaderViewHolder,
        teamGroup: StandingTeamGroup,
    ) {
        var header = teamGroup.header
        var division = teamGroup.division
        var headerVisibility = View.GONE
        var divisionVisibility = if (teamGroup.division != null) View.VISIBLE else View.GONE
        val defaultVisibility = if (teamGroup.header != null) View.VISIBLE else View.GONE

        // A group with only a header shows it in the division row instead.
        if (isTitleOnly(teamGroup)) {
            division = header
            header = ""
            divisionVisibility = View.VISIBLE
        } else {
            // A flagged group or one with a division keeps its header row, which is visible only
            // when header is non-null.
            headerVisibility = defaultVisibility
        }

        holder.headerDivisionDivider.visibility = divisionVisibility
        holder.headerDivision.visibility = divisionVisibility
        holder.headerDivision.text = division

        holder.headerDivider.visibility = headerVisibility
        holder.header.visibility = headerVisibility
        holder.header.text = header
        holder.columnLabel0.text = teamGroup.getColumnLabel(0)
        holder.columnLabel1.text = teamGroup.getColumnLabel(1)
        val inflaterGetter = layoutInflaterGetterFactory()
        val columns = teamGroup.columns.widths
        // Dynamic labels start at label index 2 because 0 and 1 fill the fixed views; with three
        // widths, cells 0 to 2 show labels 2, 3 and 4.
        columns.indices.forEach {
            val label =
                dynamicColumnFactory.getOrCreateColumn(
                    context,
                    inflaterGetter,
                    holder.columns,
                    it,
                    holder.headerContainerLabel,
                    columns[it],
                )
            label.text = teamGroup.getColumnLabel(it + 2)
        }
    }

    // For example, a header of Group A with no division and flagged false is title-only; setting
    // flagged keeps it in the header row.
    private fun isTitleOnly(teamGroup: StandingTeamGroup): Boolean =
        teamGroup.header != null &&
            teamGroup.division == null &&
            !teamGroup.flagged
}

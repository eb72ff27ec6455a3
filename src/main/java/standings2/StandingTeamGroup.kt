package standings2

import android.view.View
import app.ui.StandingsRowFactory
import app.ui.ViewBinderBase
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListable
import tabsettings.DetailTabSettings

/**
 * One ranking section of a standings table: its header row with the column labels, and the team
 * rows under it.
 */
class StandingTeamGroup(
    @JvmField val header: String?,
    private val rowFactory: StandingsRowFactory,
) : TabListable {
    @JvmField var division: String? = null

    // A flagged group keeps its own header row even without a division.
    @JvmField var flagged: Boolean = false

    // The column labels: the static legend first, then the dynamic one.
    @JvmField var columns: StandingsColumns = StandingsColumns(ArrayList())

    @JvmField val rows: MutableList<StandingTeam> = ArrayList()

    fun addRow(row: StandingTeam) {
        rows.add(row)
    }

    fun lastRow(): StandingTeam = rows[rows.size - 1]

    fun getColumnLabel(index: Int): String? = columns.data.getOrNull(index)?.toString()

    override fun fillView(viewSourceProvider: ViewBinderBase.ViewSourceProvider): View {
        val arguments = viewSourceProvider as DetailTabSettings
        return rowFactory.createHeaderView(arguments.inflater, arguments.convertView, arguments.parent, this)
    }

    override fun getViewType(): TabListable.ViewType = TabListable.ViewType.DEFAULT
}

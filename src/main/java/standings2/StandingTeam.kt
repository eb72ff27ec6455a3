package standings2

import android.view.View
import app.ui.StandingsRowFactory
import app.ui.ViewBinderBase
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListable
import tabsettings.DetailTabSettings

/**
 * One team row of a standings table, filled line by line by the feed parser and drawn by
 * [StandingsRowFactory.createRowView].
 */
class StandingTeam(
    @JvmField val group: StandingTeamGroup?,
    private val rowFactory: StandingsRowFactory,
) : TabListable {
    @JvmField var rank: Int = 0
    @JvmField var name: String = ""
    @JvmField var logoName: String? = null
    @JvmField var participantIds: Array<String>? = null
    @JvmField var qualificationId: String? = null
    @JvmField var rankStyle: QualificationInfo? = null
    @JvmField var isHighlighted: Boolean = false
    @JvmField var liveScore: String? = null
    @JvmField var liveState: Int = 0
    @JvmField var liveEventId: String? = null
    @JvmField var positionChange: Int = 0

    // Set from the row's DYNAMIC_COLUMNS_DATA line; the parser rebuilds it with the column sizes.
    lateinit var columns: StandingsColumns

    // The live values of the columns; an empty entry keeps the plain column text.
    @JvmField var columnHighlights: StandingsColumns = StandingsColumns(ArrayList())

    override fun fillView(viewSourceProvider: ViewBinderBase.ViewSourceProvider): View {
        val arguments = viewSourceProvider as DetailTabSettings
        return rowFactory.createRowView(arguments.inflater, arguments.convertView, arguments.parent, this)
    }

    override fun getViewType(): TabListable.ViewType = TabListable.ViewType.DEFAULT
}

/*
 * Looks up the stage info header, an optional delimiter and the columns container under one root
 * view once, at construction, and keeps typed handles to them.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.header

import android.view.View
import app.binding.ColumnsHolder
import app.feature.ViewIds
import app.ui.binding.SeasonRowBinding

class EventListSubHeaderStageInfoColumnsHolder(val root: View) {
    val stageInfoHeaderHolder = SeasonRowBinding.bind(root.findViewById(ViewIds.stageInfoHeader))
    val delimiter: View? = root.findViewById(ViewIds.delimiter)
    val columnsHolder = ColumnsHolder(root.findViewById(ViewIds.columnsHolder))
}

/*
 * Fills a combined sub-header from an EventListSubHeaderStageInfoColumnsModel. The stage info part
 * goes through ResultStatusBinder and the columns part through ColumnsFiller. Each part's root is
 * GONE when its model is null. The delimiter between them shows only when both parts are present.
 */
package app.binding

import android.view.View
import app.filler.DefaultFiller
import eu.ralravik.RalraVik_cz.view.event.list.item.header.EventListSubHeaderStageInfoColumnsHolder

class StageInfoColumnsFiller(
    private val stageInfoHeaderFiller: ResultStatusBinder,
    private val columnsFiller: ColumnsFiller
) : DefaultFiller<EventListSubHeaderStageInfoColumnsModel, EventListSubHeaderStageInfoColumnsHolder> {
    override fun fill(model: EventListSubHeaderStageInfoColumnsModel, viewHolder: EventListSubHeaderStageInfoColumnsHolder) {
            var delimiterVisibility = false
            if (model.stageInfoHeaderModel != null) {
                stageInfoHeaderFiller.bindView(
                    viewHolder.root.context,
                    viewHolder.stageInfoHeaderHolder,
                    model.stageInfoHeaderModel
                )
                viewHolder.stageInfoHeaderHolder.root.visibility = View.VISIBLE
                delimiterVisibility = true
            } else {
                viewHolder.stageInfoHeaderHolder.root.visibility = View.GONE
            }
            if (model.columnsModel != null) {
                columnsFiller.fill(model.columnsModel, viewHolder.columnsHolder)
                viewHolder.columnsHolder.root.visibility = View.VISIBLE
            } else {
                viewHolder.columnsHolder.root.visibility = View.GONE
                // Clearing the flag here means stage info on its own leaves the delimiter GONE.
                delimiterVisibility = false
            }

            // The delimiter may be absent from the layout, so it is only touched when non-null.
            viewHolder.delimiter?.apply { 
                visibility = if (delimiterVisibility) View.VISIBLE else View.GONE
            }
    }
}

/*
 * Looks up three optional column TextViews by id and keeps them, in order, in columns, which
 * ColumnsEventBinder indexes by column position.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item

import app.feature.ViewIds
import android.view.View
import android.widget.TextView

class ColumnsEventHolder(view: View) : EvneDexEventListViewHolder(view) {
    val tvColumn0: TextView? = view.findViewById(ViewIds.column0)
    val tvColumn1: TextView? = view.findViewById(ViewIds.column1)
    val tvColumn2: TextView? = view.findViewById(ViewIds.column2)
    val columns = arrayOf(tvColumn0, tvColumn1, tvColumn2)
}

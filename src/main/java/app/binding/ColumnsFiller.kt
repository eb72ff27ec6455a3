/*
 * Binds an EventListSubHeaderColumnsModel onto a ColumnsHolder. The rank flag picks whether the
 * header view or the content view is visible. Each column view gets a text and width while the
 * model has texts left. The odds label is shown or hidden by showOdds.
 */
package app.binding

import android.view.View
import app.filler.DefaultFiller

class ColumnsFiller : DefaultFiller<EventListSubHeaderColumnsModel, ColumnsHolder> {
    override fun fill(model: EventListSubHeaderColumnsModel, viewHolder: ColumnsHolder) {
        if (model.isRankAfterParticipant) {
            viewHolder.headerView.visibility = View.INVISIBLE
            viewHolder.contentView.visibility = View.VISIBLE
        } else {
            viewHolder.headerView.visibility = View.VISIBLE
            viewHolder.contentView.visibility = View.INVISIBLE
        }

        val views = viewHolder.columnViews

        for (i in views.indices) {
            val view = views[i]
            if (view == null) {
                continue
            }
            // Columns past columnsText.size are GONE. columnsWidth is read at the same index, so
            // it needs at least as many entries as columnsText. With two texts and three views,
            // views 0 and 1 show and view 2 is hidden.
            if (i < model.columnsText.size) {
                view.text = model.columnsText[i]
                val layoutParams = view.layoutParams
                layoutParams.width = model.columnsWidth[i]
                view.layoutParams = layoutParams
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        }

        if (model.showOdds) {
            viewHolder.oddsView.text = model.oddsText
            viewHolder.oddsView.visibility = View.VISIBLE
        } else {
            viewHolder.oddsView.visibility = View.GONE
        }
    }
}

/*
 * Uses the same types as WinLoseIconFiller but ignores the model and hides any present badge with
 * GONE, so the badge takes no layout space.
 */
package app.eventlist.filler

import android.view.View
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.WinLoseIconHolder
import filler.DefaultFiller

class WinLoseIconHider : DefaultFiller<WinLoseIconModel, WinLoseIconHolder> {

    override fun bind(model: WinLoseIconModel, viewHolder: WinLoseIconHolder) {
        viewHolder.winnerIcon?.apply {
            visibility = View.GONE
        }
    }
}

/*
 * Shows a red-card count in a TextView. For example, 2 shows "2", while zero or a negative count
 * hides the view with GONE.
 */
package app.eventlist.filler

import android.view.View
import android.widget.TextView
import filler.DefaultFiller

class RedCardFiller : DefaultFiller<Int, TextView> {

    override fun bind(count: Int, viewHolder: TextView) {
        if (count > 0) {
            viewHolder.visibility = View.VISIBLE
            viewHolder.text = count.toString()
        } else {
            viewHolder.visibility = View.GONE
        }
    }
}

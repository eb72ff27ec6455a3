/*
 * Binds a tab's text and badge. The badge shows the event count only when the tab is live with at
 * least one event; for example, a live tab with 0 events hides it.
 */
package ui.delegates

import android.view.View
import app.tabs7.TabBadgeModel
import app.tabs9.TabViewHolder

class BadgeBinder {

    fun bindBadge(model: TabBadgeModel, holder: TabViewHolder) {
        holder.customTextView.text = model.tabText
        val shouldShowBadge = model.isLive && model.eventCount > 0

        holder.badgeView.apply {
            if (shouldShowBadge) {
                visibility = View.VISIBLE
                text = model.eventCount.toString()
            } else {
                visibility = View.GONE
            }
        }
    }
}

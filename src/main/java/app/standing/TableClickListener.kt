/*
 * Forwards list clicks to the table navigator; anything that is not a TeamRef, null included, is
 * ignored.
 */
package app.standing

import app.listener.Listener
import app.match2.TeamRef

class TableClickListener(private val navigator: TableNavigator) : Listener {

    override fun onItemClick(item: Any?, position: Int) {
        if (item is TeamRef) {
            navigator.openTable(item)
        }
    }
}

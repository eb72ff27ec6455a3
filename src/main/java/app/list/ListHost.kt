/*
 * Gives a list view and its scroll position, and takes the list's adapter and listener.
 */
package app.list

import android.widget.ListView
import tree.PositionHolder

interface ListHost {
    var listView: ListView

    val scrollPosition: Int

    fun setAdapter(adapter: PositionHolder)

    fun setListener(listener: ListListener)
}

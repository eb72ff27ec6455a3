/*
 * Hosts a plain ListView behind ListHost. It accepts only ListAdapter listeners and scrolls to the
 * held position once the list has had a chance to lay out.
 */
package app.list

import android.widget.ListAdapter
import android.widget.ListView
import app.resources3.DimenIds
import app.resources3.RawIds
import tree.PositionHolder
import java.io.InvalidObjectException

class ListViewWrapper : ListHost {

    override lateinit var listView: ListView

    override val scrollPosition = RawIds.dialogList

    override fun setAdapter(positionHolder: PositionHolder) {
        val view = listView
        // Posting defers the scroll to the view's message queue, so the visible range is read
        // later rather than during this call.
        view.post { centerSelection(view, positionHolder) }
    }

    override fun setListener(adapter: ListListener) {
        if (adapter !is ListAdapter) {
            throw InvalidObjectException("ListAdapter expected! Got "+adapter::class.java+ " instead.")
        }
        listView.adapter = adapter

    }

    companion object {
        // Scrolls so that the selected row sits about in the middle of the visible rows.
        private fun centerSelection(
            listView: ListView,
            positionHolder: PositionHolder
        ) {
            // For example, if rows 4 to 12 are visible this gives 8, so the selected row is placed
            // 4 row heights below the top.
            val windowSize: Int = listView.lastVisiblePosition - listView.firstVisiblePosition
            listView.setSelectionFromTop(
                positionHolder.getPosition(),
                listView.getResources()
                    .getDimensionPixelSize(DimenIds.listItemHeight) * (windowSize / 2)
            )
        }
    }

}

/*
 * Hosts an ExpandableListView behind the ListHost interface and rejects any other list type and
 * any adapter not derived from BaseExpandableListAdapter. The listView setter must run first,
 * because the lateinit backing field throws on access until it is set.
 */
package app.list

import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.ListView
import app.resources3.RawIds
import tree.PositionHolder
import java.io.InvalidClassException
import java.io.InvalidObjectException

class ExpandableListViewWrapper : ListHost {

    override var listView: ListView
        get() {
            return expandableListView
        }
        set(value) {
            if (value !is ExpandableListView) {
                throw InvalidClassException("ExpandableListView expected!" + value::class.java + " instead.")
            }
            expandableListView = value
        }

    override val scrollPosition = RawIds.dialogExpandableList

    private lateinit var expandableListView: ExpandableListView

    /**
     * Marks the held child as selected and expands its group, so the held selection is visible
     * when the list opens.
     */
    override fun setAdapter(positionHolder: PositionHolder) {
        expandableListView.setSelectedChild(positionHolder.getPosition(), positionHolder.getSubPosition(), true)
        expandableListView.expandGroup(positionHolder.getPosition())
    }

    override fun setListener(adapter: ListListener) {
        // The check throws before setAdapter, so the list keeps its previous adapter when given
        // the wrong type.
        if (adapter !is BaseExpandableListAdapter) {
            throw InvalidObjectException("BaseExpandableListAdapter expected! Got " + adapter::class.java + " instead.")
        }
        expandableListView.setAdapter(adapter as ExpandableListAdapter)
    }

}

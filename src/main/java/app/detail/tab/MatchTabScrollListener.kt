/*
 * Reacts to selection events from EventRowHelper by moving both the tab menu and the ListView to a
 * neighbouring tab. finalTab anchors the move: a selected header steps to the next sibling in its
 * parent group, and a selected row steps to the previous one. Each step also scrolls the list to
 * the matching row.
 */
package app.detail.tab

import android.widget.ListView
import app.participant.StandingsData
import app.tabmenu.api.TabNode
import app.ui.EventRowHelper
import app.ui.TabMenuFactory
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.DetailTabAdapter

class MatchTabScrollListener(
    val tabHelper: TabMenuFactory.TabMenuHolder,
    private val listView: ListView,
    private val finalTab: Lazy<TabNode?>
) : EventRowHelper.SelectionListener {

    /**
     * Only a DetailTabAdapter is refreshed; any other adapter is left untouched.
     */
    override fun onSelectionCleared() {
        (listView.adapter as? DetailTabAdapter)?.notifyDataSetChanged()
    }

    override fun onHeaderSelected(nextRound: StandingsData.DelegatingTab, nextItem: StandingsData.TabConfig) {
        // The lazy value is computed on first access and then cached; a null result makes the call
        // do nothing.
        finalTab.value?.let {
            // Picks the sibling after finalTab, e.g. position 3 selects children[4].
            val item = it.parentGroup.children[it.position + 1]
            tabHelper.setSelectedTab(item as TabNode)
            listView.setSelection(nextItem.row.rowIndex)
        }
    }

    override fun onRowSelected(prevRound: StandingsData.DelegatingTab, prevPair: StandingsData.DrawRow) {
        finalTab.value?.let {
            // Picks the sibling before finalTab, e.g. position 3 selects children[2].
            val item = it.parentGroup.children[it.position - 1]
            tabHelper.setSelectedTab(item as TabNode)
            listView.setSelection(prevPair.rowIndex)
        }
    }
}

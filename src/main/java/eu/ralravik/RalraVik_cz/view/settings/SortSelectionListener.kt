/*
 * Applies a choice from the event sort dialog to an EventSortView. It updates the row's text and
 * stored option, selects the matching sort field and logs the sorter name.
 */
package eu.ralravik.RalraVik_cz.view.settings

import app.core2.PreferencesHolder
import app.list.ListDialog
import app.rows.SortOption
import tree.DialogItem
import tree.PositionHolder

internal class SortSelectionListener(private val view: EventSortView) : ListDialog.StateListener {
    override fun onItemSelected(selectionIndex: PositionHolder, selectedItem: DialogItem, index: Int, from: ListDialog.From) {
        EventSortView.getBinding(view).secondaryText.text = selectedItem.title
        // This works because the dialog items were built from SortOption entries in the same
        // order.
        EventSortView.setSelectedSort(view, SortOption.values()[selectionIndex.position])
        SortOption.selectBySortField(
            EventSortView.getSelectedSort(
                view
            ).sortField
        )
        PreferencesHolder.listener.logEvent(
            "sett_order_by",
            EventSortView.getSelectedSort(
                view
            ).sorter.name
        )
    }

    override fun onDismissed(index: Int) {
    }
}

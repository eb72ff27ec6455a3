package app.ui.rowselection

import bottomsheet.BottomSheetContentModel
import eu.ralravik.multiplatform.components.listRow.ListRowSelectComponentModel

/**
 * A bottom sheet of selectable list rows, in order; each row has its own click handler.
 */
data class ListRowSelectionBottomSheetModel(
    val items: List<RowSelectionItem>,
) : BottomSheetContentModel {
    data class RowSelectionItem(
        val rowSelect: ListRowSelectComponentModel,
        val onItemClick: () -> Unit,
    )
}

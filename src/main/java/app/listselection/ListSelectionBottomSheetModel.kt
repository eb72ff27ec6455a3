/*
 * Content for ListSelectionBottomSheet: string resource ids for the sheet and item titles, plus
 * each item's tap handler.
 */
package app.listselection

import bottomsheet.BottomSheetContentModel

internal data class ListSelectionBottomSheetModel(
    val title: Int,
    val items: List<Item>,
) : BottomSheetContentModel {
    data class Item(
        val title: Int,
        val onClick: () -> Unit,
    )
}

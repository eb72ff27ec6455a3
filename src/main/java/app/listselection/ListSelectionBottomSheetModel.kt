package app.listselection

import bottomsheet.BottomSheetModel

/**
 * Titles are string resource ids, resolved with stringResource when the sheet is drawn.
 */
internal data class ListSelectionBottomSheetModel(
    val title: Int,
    val items: List<Item>,
) : BottomSheetModel {
    data class Item(
        val title: Int,
        val onClick: () -> Unit,
    )
}

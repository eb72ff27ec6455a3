/*
 * Shows the model's items as a lazy vertical list with one selectable row per item, and each row
 * passes its click to that item's handler.
 */
package app.ui.rowselection

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.listrow.ListRowSelectComponent

@Composable
internal fun ListRowSelectionBottomSheet(
    model: ListRowSelectionBottomSheetModel,
    modifier: Modifier = Modifier
) {
    LazyColumn(modifier = modifier) { addRowItems(model, this) }
}

private fun addRowItems(model: ListRowSelectionBottomSheetModel, lazyColumn: LazyListScope) {
    // Items are added in list order, and an empty list gives an empty column.
    model.items.forEach { rowItem ->
        lazyColumn.item { ListRowSelectComponent(rowItem.rowSelect, { rowItem.onItemClick() }) }
    }
}

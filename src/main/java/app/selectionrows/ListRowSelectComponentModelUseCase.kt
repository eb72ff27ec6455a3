package app.selectionrows

import app.navigation6.PickerState
import eu.ralravik.multiplatform.components.listRow.ListRowSelectComponentModel

/**
 * Builds the selectable rows of the picker modal that is open; the selected row is the one whose
 * isSelected is set.
 */
interface ListRowSelectComponentModelUseCase {
    operator fun invoke(model: PickerState): List<ListRowSelectComponentModel>
}

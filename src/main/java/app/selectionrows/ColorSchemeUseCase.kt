package app.selectionrows

import app.navigation6.PickerState
import eu.ralravik.multiplatform.components.listRow.ListRowSelectComponentModel

/**
 * Builds the rows of the colour scheme picker.
 */
interface ColorSchemeUseCase {
    fun createItems(dataModel: PickerState.ColorScheme): List<ListRowSelectComponentModel>
}

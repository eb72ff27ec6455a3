package app.selectionrows

import app.navigation6.PickerState
import eu.ralravik.multiplatform.components.listRow.ListRowSelectComponentModel

/**
 * Builds the rows of the language picker.
 */
interface LanguagesUseCase {
    fun createItems(dataModel: PickerState.Language): List<ListRowSelectComponentModel>
}

package app.selectionrows

import app.navigation6.PickerState
import eu.ralravik.multiplatform.components.listRow.ListRowSelectComponentModel

/**
 * Builds the rows of the contact form's topic picker.
 */
interface ContactFormPickerUseCase {
    fun createItems(dataModel: PickerState.ContactFormTopicPicker): List<ListRowSelectComponentModel>
}

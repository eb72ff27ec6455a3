package app.selectionrows

import app.navigation6.PickerState
import eu.ralravik.multiplatform.components.listRow.ListRowSelectComponentModel

/**
 * Builds the rows of the match reminder picker.
 */
interface MatchReminderUseCase {
    fun createItems(dataModel: PickerState.MatchReminder): List<ListRowSelectComponentModel>
}

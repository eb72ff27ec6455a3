package app.selectionrows

import app.navigation6.PickerState
import eu.ralravik.multiplatform.components.navigationBar.NavigationBarModalTitleComponentModel

/**
 * Builds the title of a picker modal.
 */
interface PickerTitleUseCase {
    fun createItems(dataModel: PickerState): NavigationBarModalTitleComponentModel
}

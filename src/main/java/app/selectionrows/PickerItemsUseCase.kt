package app.selectionrows

import app.navigation6.PickerState

/**
 * Builds the rows of the picker that is open, whichever picker it is; each picker's rows are of
 * its own mapper's row type.
 */
interface PickerItemsUseCase {
    fun createItems(dataModel: PickerState): List<*>
}

/** [OddsFormatPickerMapper] under the name the picker router gives it. */
typealias OddsFormatsUseCase = OddsFormatPickerMapper

/** [SportPickerMapper] under the name the picker router gives it. */
typealias SportPickerUseCase = SportPickerMapper

/** [SortTypePickerMapper] under the name the picker router gives it. */
typealias SortTypesUseCase = SortTypePickerMapper

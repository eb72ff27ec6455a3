package app.selectionrows

import app.mapper.Mapper

/**
 * Builds the rows of the sort type picker from the picker state paired with the sort types.
 */
interface SortTypePickerMapper : Mapper<Any, Any>

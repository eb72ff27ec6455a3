package app.selectionrows

import app.mapper.Mapper

/**
 * Builds the rows of the sport picker from its picker state paired with the sports.
 */
interface SportPickerMapper : Mapper<Any, Any>

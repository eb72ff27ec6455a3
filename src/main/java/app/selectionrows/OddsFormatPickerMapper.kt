package app.selectionrows

import app.mapper.Mapper

/**
 * Builds the rows of the odds format picker from its picker state.
 */
interface OddsFormatPickerMapper : Mapper<Any, Any>

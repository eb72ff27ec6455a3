package app.settings3

import eu.ralravik.multiplatform.components.listRow.ListRowSettingsComponentModel

/**
 * Builds the list row of one settings row from a Pair of the row type and the settings model;
 * null when the row is not shown. Callers may call it as a function.
 */
interface RowsUseCase {
    fun mapModel(input: Any?): ListRowSettingsComponentModel?

    operator fun invoke(input: Any?): ListRowSettingsComponentModel? = mapModel(input)
}

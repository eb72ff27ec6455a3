package eu.ralravik.multiplatform.components.headers.tableView

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.table.header.TableHeaderItemComponentModel

/**
 * Column headers of a table: items at the start and at the end of the row.
 */
data class HeadersTableViewComponentModel @JvmOverloads constructor(
    val startItems: List<TableHeaderItemComponentModel> = emptyList(),
    val endItems: List<TableHeaderItemComponentModel> = emptyList(),
    val style: Style = Style.BASE,
    val padding: Padding = Padding(),
) : EmptyConfigUIComponentModel {

    /** Extra space after the end items, in dp. */
    data class Padding(val end: Int = 0)

    enum class Style {
        BASE,
        ADDITIONAL,
    }
}

package eu.ralravik.multiplatform.components.headers.tableView

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.table.header.TableHeaderItemComponentModel

/**
 * Column headers of a table: items at the start and at the end of the row.
 */
data class HeadersTableViewComponentModel(
    val startItems: List<TableHeaderItemComponentModel> = emptyList(),
    val endItems: List<TableHeaderItemComponentModel> = emptyList(),
    val style: Style = Style.BASE,
) : EmptyConfigUIComponentModel {

    enum class Style {
        BASE,
        ADDITIONAL,
    }
}

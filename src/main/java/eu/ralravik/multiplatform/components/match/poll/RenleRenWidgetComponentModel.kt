/*
 * Pairs a section header with its poll rows in list order; it carries no configuration, and an
 * empty row list is not rejected.
 */
package eu.ralravik.multiplatform.components.match.poll

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionDefaultComponentModel

data class RenleRenWidgetComponentModel(
    val title: HeadersListSectionDefaultComponentModel,
    val rows: List<RenleRenRowComponentModel>,
) : EmptyConfigUIComponentModel

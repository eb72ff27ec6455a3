/*
 * Immutable data pairing one section header model with a list of row models; the list may be
 * empty.
 */
package eu.ralravik.multiplatform.components.match.matchInformation

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionDefaultComponentModel

data class MatchInformationComponentModel(
    val title: HeadersListSectionDefaultComponentModel,
    val rows: List<MatchInformationRowComponentModel>,
): EmptyConfigUIComponentModel

/*
 * Combines a section header with the score list, so the header and the rows reach the UI together
 * as one widget model.
 */
package eu.ralravik.multiplatform.components.match.currentRound

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionDefaultComponentModel

data class MatchCurrentRoundWidgetComponentModel(
    val header: HeadersListSectionDefaultComponentModel,
    val scoreList: MatchCurrentRoundScoreListComponentModel,
) : EmptyConfigUIComponentModel

/*
 * Groups substitutions data into one model: a main list header, a default section header, and a
 * list of rows. Each row pairs an optional left and right content entry, so a row can be filled on
 * one side only.
 */
package eu.ralravik.multiplatform.components.match.lineups

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.headers.list.main.HeadersListMainComponentModel
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionDefaultComponentModel
import eu.ralravik.multiplatform.components.match.lineups.participant.MatchLineupsParticipantSubstitutionsRowComponentModel

data class MatchLineupsSubstitutionsComponentModel(
    val header: HeadersListMainComponentModel,
    val section: HeadersListSectionDefaultComponentModel,
    val rows: List<MatchLineupsParticipantSubstitutionsRowComponentModel>,
) : EmptyConfigUIComponentModel

/*
 * Pairs optional left and right content entries into one substitutions row, and either side may be
 * null on its own.
 */
package eu.ralravik.multiplatform.components.match.lineups.participant

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class MatchLineupsParticipantSubstitutionsRowComponentModel(
    val leftContent: MatchLineupsParticipantSubstitutionsRowContentComponentModel?,
    val rightContent: MatchLineupsParticipantSubstitutionsRowContentComponentModel?,
) : EmptyConfigUIComponentModel

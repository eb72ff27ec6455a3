/*
 * Pairs one home and one away participant model for a single match.
 */
package eu.ralravik.multiplatform.components.match

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class MatchParticipantsComponentModel(
    val homeParticipant: MatchParticipantComponentModel,
    val awayParticipant: MatchParticipantComponentModel
): EmptyConfigUIComponentModel

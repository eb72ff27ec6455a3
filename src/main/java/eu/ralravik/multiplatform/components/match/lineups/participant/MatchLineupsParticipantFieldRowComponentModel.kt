package eu.ralravik.multiplatform.components.match.lineups.participant

/**
 * One line of a formation on the lineup field, left to right; a null slot keeps the place of a
 * player the lineup has no data for.
 */
typealias MatchLineupsParticipantFieldRowComponentModel = List<MatchLineupsParticipantFieldComponentModel?>

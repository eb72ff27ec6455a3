/*
 * Holds a lineups field view as a field value plus separate top and bottom lists of participant
 * rows, each side with its own optional average rating badge.
 */
package eu.ralravik.multiplatform.components.match.lineups

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.badges.BadgesRatingComponentModel
import eu.ralravik.multiplatform.components.match.lineups.participant.MatchLineupsParticipantFieldRowComponentModel

/**
 * Both average ratings are nullable and set independently of the row lists.
 */
data class MatchLineupsFieldComponentModel(
    val field: Int,
    val topRows: List<MatchLineupsParticipantFieldRowComponentModel>,
    val bottomRows: List<MatchLineupsParticipantFieldRowComponentModel>,
    val topAverageRating: BadgesRatingComponentModel?,
    val bottomAverageRating: BadgesRatingComponentModel?,
) : EmptyConfigUIComponentModel

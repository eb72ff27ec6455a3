package duel.detail

import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import parts.PartType

/**
 * What the footer of a match detail's summary holds.
 */
sealed interface FooterInfoData {

    sealed interface Content {

        /**
         * A match listed in the footer, by its two participants' names.
         */
        data class Match(
            private val participant: String,
            private val otherParticipant: String,
        ) : Content {
            fun participantName(): String = participant

            fun otherParticipantName(): String = otherParticipant
        }
    }

    /**
     * Each side's results of a match by part (the current score, each period, tiebreaks); a part
     * a side has no result for is missing from its map.
     */
    data class SideResults(
        val bySide: Map<TeamSide, Map<PartType, String>>,
    )
}

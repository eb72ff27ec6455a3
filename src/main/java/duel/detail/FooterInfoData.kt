package duel.detail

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
}

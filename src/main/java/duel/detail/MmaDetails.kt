package duel.detail

/**
 * MMA data of a fight: the round it ended in, null while the feed has not sent one.
 */
data class MmaDetails(
    val round: Int?
) {
    class Builder {
        private var round: Int? = null

        fun setRounds(value: Int): Builder = apply { round = value }

        fun build(): MmaDetails = MmaDetails(round)
    }
}

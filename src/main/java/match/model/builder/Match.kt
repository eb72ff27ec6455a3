package match.model.builder

/**
 * One innings: the score of each team and the side batting now, if known.
 */
interface Match {
    val side: Side?

    fun getTeam(side: Side): Result?

    companion object {
        private val empty: Match = TeamMatch(
            mapOf(Side.HOME to Result.empty(), Side.AWAY to Result.empty()),
            null
        )

        /**
         * The shared innings in which neither team has a score.
         */
        fun empty(): Match = empty
    }
}

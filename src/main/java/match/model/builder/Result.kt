package match.model.builder

/**
 * A team's score in one innings: runs, wickets, completed overs and balls of the over in
 * progress, and whether the innings was declared.
 */
interface Result {
    fun runs(): Int

    fun wickets(): Int

    fun overs(): Int

    fun balls(): Int

    val isDeclared: Boolean

    /**
     * True when nothing has been scored or bowled yet.
     */
    fun isEmpty(): Boolean = runs() == 0 && wickets() == 0 && overs() == 0 && balls() == 0

    companion object EMPTY {
        private val empty: Result = TeamScore(0, 0, 0, 0, false)

        /**
         * The shared score that stands for a team with no score data.
         */
        fun empty(): Result = empty
    }
}

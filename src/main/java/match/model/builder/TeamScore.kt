/*
 * Stores one team's innings score; its parts are private and read only through Result's accessor
 * functions.
 */
package match.model.builder

/**
 * Being a data class, two scores with equal parts compare equal.
 */
internal data class TeamScore(
    private val runs: Int,
    private val wickets: Int,
    private val overs: Int,
    private val balls: Int,
    override val isDeclared: Boolean,
) : Result {
    override fun runs(): Int = runs

    override fun wickets(): Int = wickets

    override fun overs(): Int = overs

    override fun balls(): Int = balls
}

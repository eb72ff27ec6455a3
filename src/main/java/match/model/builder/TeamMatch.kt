/*
 * Match holding per-side results and an optional side; getTeam returns null for an absent side.
 */
package match.model.builder

internal class TeamMatch(
    val teams: Map<Side, Result>,
    override val side: Side?,
) : Match {
    override fun getTeam(side: Side): Result? {
        return teams[side]
    }
}

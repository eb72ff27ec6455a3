/*
 * Default Matcher2 that creates a TeamMatch from the team map and the optional side.
 */
package match.model.builder

class TeamMatchFactory : Matcher2 {
    override fun create(teams: Map<Side, Result>, side: Side?): Match {
        return TeamMatch(teams, side)
    }
}

package match.model.builder

/**
 * Creates an innings from the teams' scores and the batting side.
 */
interface Matcher2 {
    fun create(teams: Map<Side, Result>, side: Side?): Match
}

/*
 * Collects home and away Results and an optional serving side, then passes a copy of the map to
 * the injected Matcher2 to create a Match. build fills each missing side with Result.empty();
 * setters ignore null, so a side cannot be cleared.
 */
package match.model.builder

class MatchBuilder(
    private val inningFactory: Matcher2,
) {
    val teams: MutableMap<Side, Result> = HashMap(2)
    private var servingSide: Side? = null

    fun build(): Match {
        // default values
        if (teams[Side.HOME] == null) {
            setHome(Result.empty())
        }
        if (teams[Side.AWAY] == null) {
            setAway(Result.empty())
        }


        // The copy keeps later builder changes out of the built Match's map.
        return inningFactory.create(HashMap(teams), servingSide)
    }

    fun setAway(tsb: Result?): MatchBuilder {
        if (tsb != null) {
            teams[Side.AWAY] = tsb
        }
        return this
    }

    fun setHome(tsb: Result?): MatchBuilder {
        if (tsb != null) {
            teams[Side.HOME] = tsb
        }
        return this
    }

    fun setServingSide(servingSide: Side?): MatchBuilder {
        this.servingSide = servingSide
        return this
    }
}

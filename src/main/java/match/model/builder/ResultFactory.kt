/*
 * Default StateFactory, creating a MatchResult2 from the given type and per-phase innings.
 */
package match.model.builder

import app.render.contracts.DataSource

class ResultFactory : StateFactory {
    override fun create(type: DataSource, innings: Map<MatchPhase, Match>): Period {
        return MatchResult2(type, innings)
    }
}

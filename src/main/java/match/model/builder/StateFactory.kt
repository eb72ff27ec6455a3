package match.model.builder

import app.render.contracts.DataSource

/**
 * Creates a match result from its innings.
 */
interface StateFactory {
    fun create(type: DataSource, innings: Map<MatchPhase, Match>): Period
}

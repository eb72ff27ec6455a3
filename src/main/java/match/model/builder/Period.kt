package match.model.builder

import app.render.contracts.DataSource

/**
 * A match's innings by phase, with the formats its scores are shown in.
 */
interface Period {
    val type: DataSource

    fun getInning(phase: MatchPhase): Match?
}

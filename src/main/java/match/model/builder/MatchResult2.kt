/*
 * Period that returns the Match stored for a phase, or null when the phase has no entry.
 */
package match.model.builder

import app.render.contracts.DataSource

internal class MatchResult2(
    override val type: DataSource,
    private val innings: Map<MatchPhase, Match>
) : Period {
    override fun getInning(phase: MatchPhase): Match? {
        return innings[phase]
    }
}

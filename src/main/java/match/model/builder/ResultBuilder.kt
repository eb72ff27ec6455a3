/*
 * Assembles a Period from a DataSource type and first and second phase Matches through the
 * StateFactory. build throws IllegalArgumentException if setType was never called and fills any
 * missing phase with Match.empty(), storing it in the builder.
 */
package match.model.builder

import app.render.contracts.DataSource

class ResultBuilder(
    private val resultDataFactory: StateFactory,
) {

    private val innings: MutableMap<MatchPhase, Match> = HashMap(2)
    private var type: DataSource? = null

    fun build(): Period {
        val dataEnum = type ?: throw IllegalArgumentException("Type must be set")

        // default values
        if (innings[MatchPhase.FIRST] == null) {
            setFirst(Match.empty())
        }
        if (innings[MatchPhase.SECOND] == null) {
            setSecond(Match.empty())
        }

        // toMap passes a new map, so later setFirst or setSecond calls don't alter the built
        // Period.
        return resultDataFactory.create(
            dataEnum,
            innings.toMap()
        )
    }

    fun setFirst(match: Match): ResultBuilder {
        innings[MatchPhase.FIRST] = match
        return this
    }

    fun setSecond(match: Match): ResultBuilder {
        innings[MatchPhase.SECOND] = match
        return this
    }

    fun setType(type: DataSource): ResultBuilder {
        this.type = type
        return this
    }
}

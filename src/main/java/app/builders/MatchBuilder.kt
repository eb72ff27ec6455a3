package app.builders

import app.sport.model.LeagueData
import builder.BuilderMap
import builder.Node2
import kotlinx.datetime.LocalDateTime

class MatchBuilder : Node2<LeagueData> {
    var from: LocalDateTime? = null
    var until: LocalDateTime? = null
    val participants: BuilderMap<String, EventBuilder> = BuilderMap { EventBuilder() }
    val details: BuilderMap<String, Participant> = BuilderMap { Participant() }

    /**
     * Copies every field, so a builder filled from a model rebuilds an equal LeagueData.
     */
    override fun copyFrom(model: LeagueData) {
        this.details.copyFrom(model.details)
        this.participants.copyFrom(model.participants)
        this.from = model.from
        this.until = model.until
    }

    /**
     * Throws NullPointerException if from was never set; until may stay null.
     */
    override fun build(): LeagueData {
        return LeagueData(
            details = this.details.build(),
            participants = this.participants.build(),
            from = from!!,
            until = until,
        )
    }
}

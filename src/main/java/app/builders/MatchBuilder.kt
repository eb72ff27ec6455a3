/*
 * Gathers the leagues and events of an EventListModel into keyed builder maps plus two timestamps,
 * so a model can be copied in and rebuilt.
 */
package app.builders

import app.sport.model.EventListModel
import builder.BuilderMap
import builder.Node2
import kotlinx.datetime.LocalDateTime

class MatchBuilder : Node2<EventListModel> {
    var from: LocalDateTime? = null
    var until: LocalDateTime? = null
    val participants: BuilderMap<String, EventBuilder> = BuilderMap { EventBuilder() }
    val details: BuilderMap<String, LeagueModelBuilder> = BuilderMap { LeagueModelBuilder() }

    /**
     * Copies every field, so a builder filled from a model rebuilds an equal EventListModel.
     */
    override fun copyFrom(model: EventListModel) {
        this.details.copyFrom(model.leagues)
        this.participants.copyFrom(model.events)
        this.from = model.createdDateTime
        this.until = model.lastUpdateDateTime
    }

    /**
     * from must be set or this throws NullPointerException, while until may stay null because it
     * is passed straight to lastUpdateDateTime.
     */
    override fun build(): EventListModel {
        return EventListModel(
            leagues = this.details.build(),
            events = this.participants.build(),
            createdDateTime = from!!,
            lastUpdateDateTime = until,
        )
    }
}

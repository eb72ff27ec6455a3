/*
 * Holds an EventModel's values in mutable fields so a model can be copied in, edited and rebuilt.
 * The scalar fields carry the model's values under other names, such as name for id and rank for
 * startTime, while the nested leftTeam, rightTeam and eventState each go through their own
 * builder.
 */
package app.builders

import app.sport.model.EventModel
import builder.Node2

class EventBuilder(
    var name: String? = null,
    var shortName: String? = null,
    var rank: Int? = null,
    var subtitle: String? = null,
    var live: Boolean = false,
    var finished: Boolean = false,
    var postponed: Boolean = false,
) : Node2<EventModel> {
    val homeParticipant: ParticipantsBuilder = ParticipantsBuilder()
    val awayParticipant: ParticipantsBuilder = ParticipantsBuilder()
    val score: StatisticsBuilder = StatisticsBuilder()

    override fun copyFrom(from: EventModel) {
        this.name = from.id
        this.shortName = from.leagueId
        this.rank = from.startTime
        this.homeParticipant.copyFrom(from.leftTeam)
        this.awayParticipant.copyFrom(from.rightTeam)
        this.score.copyFrom(from.eventState)
        this.subtitle = from.sortKey
        this.live = from.hasBelreRel
        this.finished = from.hasPreview
        this.postponed = from.hasFinalResultOnly
    }

    /**
     * Throws NullPointerException while name, shortName, rank or subtitle is still null, as on a
     * builder that was never copied into.
     */
    override fun build(): EventModel {
        return EventModel(
            id = name!!,
            leagueId = shortName!!,
            startTime = rank!!,
            leftTeam = homeParticipant.build(),
            rightTeam = awayParticipant.build(),
            eventState = score.build(),
            sortKey = subtitle!!,
            hasBelreRel = live,
            hasPreview = finished,
            hasFinalResultOnly = postponed,
        )
    }
}

package app.builders

import app.sport.model.ResultValue
import builder.Node2

class EventBuilder(
    var name: String? = null,
    var shortName: String? = null,
    var rank: Int? = null,
    var subtitle: String? = null,
    var live: Boolean = false,
    var finished: Boolean = false,
    var postponed: Boolean = false,
) : Node2<ResultValue> {
    /**
     * These nested builders live as long as this builder; copyFrom fills them in place rather than
     * replacing them.
     */
    val homeParticipant: ParticipantsBuilder = ParticipantsBuilder()
    val awayParticipant: ParticipantsBuilder = ParticipantsBuilder()
    val score: StatisticsBuilder = StatisticsBuilder()

    override fun copyFrom(from: ResultValue) {
        this.name = from.name
        this.shortName = from.shortName
        this.rank = from.rank
        this.homeParticipant.copyFrom(from.homeParticipant)
        this.awayParticipant.copyFrom(from.awayParticipant)
        this.score.copyFrom(from.score)
        this.subtitle = from.subtitle
        this.live = from.live
        this.finished = from.finished
        this.postponed = from.postponed
    }

    /**
     * name, shortName, rank and subtitle must all be set, by copyFrom or directly, or build throws
     * NullPointerException. The three nested builders must also be able to build.
     */
    override fun build(): ResultValue {
        return ResultValue(
            name = name!!,
            shortName = shortName!!,
            rank = rank!!,
            homeParticipant = homeParticipant.build(),
            awayParticipant = awayParticipant.build(),
            score = score.build(),
            subtitle = subtitle!!,
            live = live,
            finished = finished,
            postponed = postponed,
        )
    }
}

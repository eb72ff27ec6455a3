/*
 * Turns a match footer model into a "home - away" score string by adapting it to EventStatusModel
 * and passing it through a ResultsFormatter. format casts its input and hands it to formatScore,
 * which wraps the match in AussieRulesStatusModel, maps it and joins the two sides of the
 * resulting duel score. The adapter fills every status field with a fixed default, so only the
 * participant names carry data from the match.
 */
package app.scoreformat2

import app.ui.eventstage.EventStatusModel
import app.ui.eventstage.FightEventResultsModel
import duel.detail.FooterInfoData
import app.ui.score.EventScore
import scoring.ResultsFormatter
import scoring.ScoreTextFormatter
import score.IncidentType
import parts.PartType

/**
 * Formats a match footer line through a ResultsFormatter, defaulting to a ScoreTextFormatter built with
 * false.
 */
class AussieRulesScoreFormatter(
    private val aussieRulesEventScoreFormatter: ResultsFormatter = ScoreTextFormatter(false)
) : ActionSource {
    /**
     * Any input that is not a FooterInfoData.Content.Match fails the cast with a
     * ClassCastException.
     */
    override fun format(data: Any): String = formatScore(data as FooterInfoData.Content.Match)

    fun formatScore(model: FooterInfoData.Content.Match): String {
        val matchModel = AussieRulesStatusModel(model)
        // The cast assumes the mapper returns EventScore.EventScoreDuel for this model; any other result
        // throws.
        val score = aussieRulesEventScoreFormatter.map(matchModel) as EventScore.EventScoreDuel
        return score.home + " - " + score.away
    }

    /**
     * Adapter that exposes the match as an EventStatusModel; apart from the two part getters,
     * every property and method returns a constant default, so the mapper sees an unfinished,
     * non-duel event with a stopped clock, no incidents and default ids.
     */
    data class AussieRulesStatusModel(
        private val model: FooterInfoData.Content.Match,
        override val eventId: String = "",
        override val sportId: Int = 0,
        override val isDuel: Boolean = false,
        override val isSevenRugby: Boolean = false,
        override val isNationalEvent: Boolean = false,
        override val hasLiveCentre: Boolean = false,
        override val isPlayingOnSets: Boolean = false,
        override val isDoubles: Boolean = false,
        override val hasOnlyFinalResult: Boolean = false,
        override val stageId: Int = 0,
        override val stageTypeId: Int = 0,
        override val stageStartTime: Int = 0,
        override val gameTime: Int = 0,
        override val onCourse: Int = 0,
        val service: Int? = null,
        val cricketTypeId: Int? = null,
        val fightEventResultsModel: FightEventResultsModel? = null,
    ) : EventStatusModel {
        /**
         * Returns the participant name for every PartType, so the mapper gets the same text
         * whichever part it asks for; getAwayPart does the same with the other participant.
         */
        override fun getHomePart(type: PartType): String = model.participantName()

        override fun getAwayPart(type: PartType): String = model.otherParticipantName()

        override fun getHomeIncident(type: IncidentType): String? = null

        override fun getAwayIncident(type: IncidentType): String? = null

        override fun getTimeSourceId(): Int = 0

        override fun isClockRunning(): Boolean = false

        override fun isFinished(): Boolean = false

        override fun isDetailed(): Boolean = false

        override fun hasLegResult(): Boolean = false

        override fun hasStatusNote(): Boolean = false
    }
}

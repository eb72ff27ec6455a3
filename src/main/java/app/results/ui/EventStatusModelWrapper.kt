/*
 * Adapts a ResultState to EventStatusModel so that ResultsFormatter can format results rows. Part
 * names and incident texts are read from ResultState on each call. eventId, stage order and the
 * finished flag are captured once through constructor defaults. stageId turns the cancelled and
 * overtime flags into EventStatus ids. Every other member returns a fixed -1 or false.
 */
package app.results.ui

import app.sport.status.EventStatus
import app.ui.eventstage.EventStatusModel
import parts.PartType
import score.IncidentType

/**
 * Default arguments are evaluated once at construction, so isFinished() reports the value
 * isFinished had at that moment.
 */
internal class EventStatusModelWrapper(
    private val resultsModel: ResultState,
    override val eventId: String = resultsModel.eventName,
    private val stageOrder: Int = resultsModel.stageOrder,
    private val hasDetails: Boolean = resultsModel.isFinished,
) : EventStatusModel {
    override fun getHomePart(partType: PartType): String? = resultsModel.getHomeName(partType)

    override fun getAwayPart(partType: PartType): String? = resultsModel.getAwayName(partType)

    /**
     * ResultState supplies no value for this, so it and the other fixed members report -1 for
     * numbers and false for flags.
     */
    override val sportId: Int get() = -1

    override val isDuel: Boolean get() = false

    override val isSevenRugby: Boolean get() = false

    override val isNationalEvent: Boolean get() = false

    override val stageTypeId: Int get() = -1

    /**
     * The home and away incident texts come from two differently named ResultState methods.
     */
    override fun getHomeIncident(incidentType: IncidentType): String =
        resultsModel.getLocalizedText(incidentType)

    override fun getAwayIncident(incidentType: IncidentType): String =
        resultsModel.getAwayScoreText(incidentType)

    override val stageStartTime: Int get() = -1

    override val hasLiveCentre: Boolean get() = false


    override val gameTime: Int get() = -1

    override val isPlayingOnSets: Boolean get() = false

    override fun isFinished(): Boolean = hasDetails

    /**
     * Cancelled is checked first, so a result that is both cancelled and overtime reports the
     * Walkover id; a result with neither flag reports -1.
     */
    override val stageId: Int get() = when {
        resultsModel.isCancelled -> EventStatus.Walkover.id
        resultsModel.isOvertime -> EventStatus.Finished.id
        else -> -1
    }

    /**
     * This is not part of EventStatusModel, so callers need the concrete wrapper type to read it.
     */
    fun getStageOrder(): Int = stageOrder

    override val onCourse: Int get() = -1

    override val isDoubles: Boolean get() = false

    override val hasOnlyFinalResult: Boolean get() = false

    override fun getTimeSourceId(): Int = -1

    override fun isClockRunning(): Boolean = false

    override fun isDetailed(): Boolean = false

    override fun hasLegResult(): Boolean = false

    override fun hasStatusNote(): Boolean = false

}

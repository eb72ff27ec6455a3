package app.ui.eventstage

import parts.PartType
import score.IncidentType

/**
 * Status and result of one event as the result rules, the event header and the score formatters
 * read it. The stage flags (isDuel, hasOnlyFinalResult, isNationalEvent, onCourse) are the ones a
 * LayoutParams is built from; stageId holds the EventStatus id and stageTypeId the EventStageType
 * id. Home and away values are read per part (scores) and per incident type (result texts).
 */
interface EventStatusModel {
    val eventId: String
    val sportId: Int
    val isDuel: Boolean
    val isSevenRugby: Boolean
    val isNationalEvent: Boolean
    val hasLiveCentre: Boolean
    val isPlayingOnSets: Boolean
    val isDoubles: Boolean
    val hasOnlyFinalResult: Boolean
    val stageId: Int
    val stageTypeId: Int
    val stageStartTime: Int
    val gameTime: Int
    val onCourse: Int

    fun getTimeSourceId(): Int

    fun isClockRunning(): Boolean

    fun isFinished(): Boolean

    fun isDetailed(): Boolean

    fun hasLegResult(): Boolean

    fun hasStatusNote(): Boolean

    fun getHomePart(type: PartType): String?

    fun getAwayPart(type: PartType): String?

    fun getHomeIncident(type: IncidentType): String?

    fun getAwayIncident(type: IncidentType): String?
}

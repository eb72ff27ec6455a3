package app.event.model

import score.IncidentType
import parts.PartType
import app.participant.EventModel
import app.participant.toPartType
import app.ui.eventstage.EventStatusModel

/**
 * Adapts EventModel to EventStatusModel so the stage UI can read one event.
 */
class EventModelAdapter(
    private val eventModel: EventModel,
) : EventStatusModel {

    /**
     * These fields are read once, when the adapter is built. Later changes to eventModel do not
     * show through these getters.
     */
    private val id: String = eventModel.name
    override val sportId = eventModel.sportId
    private val hasDetails = eventModel.eventData.hasDetails()
    private val hasHomeAway = eventModel.eventData.hasHomeAway()
    private val isFinished = eventModel.hasNotes
    private val isLive = eventModel.isNeutralVenue
    private val hasLineup = eventModel.hasLineup
    private val isEventStarted = eventModel.isServeAhead
    override val stageId = eventModel.statusId
    private val statusCode = eventModel.stageId
    private val sportType = eventModel.timeOffset
    private val seasonId = eventModel.bestOfSets
    private val sortOrder = eventModel.sortOrder

    fun seasonId(): Int = seasonId

    override val eventId: String get() = id

    override val isNationalEvent: Boolean get() = isFinished

    override val isDuel: Boolean get() = hasDetails

    /**
     * Scores are not cached. They are read from eventModel on every call after converting the part
     * type.
     */
    override fun getAwayPart(type: PartType): String =
        eventModel.getGameScore(type.toPartType())

    override fun getHomePart(type: PartType): String =
        eventModel.getPartScore(type.toPartType())

    fun hasLineup(): Boolean = hasLineup

    /**
     * Incident names are resolved on each call from the current status text and the incident type
     * key.
     */
    override fun getHomeIncident(type: IncidentType): String =
        eventModel.incidentList.resolve(eventModel.statusText, type.key())

    override val stageTypeId: Int get() = statusCode

    fun isLive(): Boolean = isLive

    fun isEventStarted(): Boolean = isEventStarted

    fun sportType(): Int = sportType

    fun hasHomeAway(): Boolean = hasHomeAway

    fun sortOrder(): Int = sortOrder

    /**
     * This uses the same resolver as getHomeIncident but looks up the season name instead of the
     * status text.
     */
    override fun getAwayIncident(type: IncidentType): String =
        eventModel.incidentList.resolve(eventModel.seasonName, type.key())

    /**
     * The round number, which the race item creators pass to LayoutParams as the participant on
     * course.
     */
    override val onCourse: Int
        get() = eventModel.roundNumber

    override val stageStartTime: Int
        get() = eventModel.startTime

    override fun isFinished(): Boolean = eventModel.isFinished()

    override fun isDetailed(): Boolean = hasDetails

    /** Read from the event on every call, like the scores. */
    override fun hasStatusNote(): Boolean = !eventModel.notesText.isNullOrEmpty()

    override val hasOnlyFinalResult: Boolean get() = eventModel.hasGolfFinalResult()

    /** Members the event model holds no value for return fixed values, as in EventStatusModelWrapper. */
    override val isSevenRugby: Boolean get() = false

    /** The feed's live-centre, playing-on-sets and game-time values, as EventFeedParser stores them. */
    override val hasLiveCentre: Boolean get() = eventModel.isNeutralField

    override val isPlayingOnSets: Boolean get() = hasLineup

    override val isDoubles: Boolean get() = false

    override val gameTime: Int get() = eventModel.bestOfSets

    override fun getTimeSourceId(): Int = -1

    override fun isClockRunning(): Boolean = false

    override fun hasLegResult(): Boolean = false
}

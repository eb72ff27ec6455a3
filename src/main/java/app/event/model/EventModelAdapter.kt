package app.event.model

import app.eventdata.IncidentType
import app.eventdata.PartType
import app.participant.EventModel
import app.participant.PartTypeMapper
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
    private val id: String = eventModel.id
    private val sportId = eventModel.sportId
    private val hasDetails = eventModel.eventData.hasDetails()
    private val hasHomeAway = eventModel.eventData.hasHomeAway()
    private val isFinished = eventModel.hasNotes
    private val isLive = eventModel.isNeutralField
    private val hasLineup = eventModel.hasLineup
    private val isEventStarted = eventModel.isServeAhead
    private val stageId = eventModel.statusId
    private val statusCode = eventModel.stageId
    private val sportType = eventModel.timeOffset
    private val seasonId = eventModel.bestOfSets
    private val sortOrder = eventModel.eventEntity.sortOrder

    override fun stageId(): Int = stageId

    override fun sportId(): Int = sportId

    override fun seasonId(): Int = seasonId

    override fun getEventKey(): String = id

    override fun isFinished(): Boolean = isFinished

    override fun hasDetails(): Boolean = hasDetails

    /**
     * Scores are not cached. They are read from eventModel on every call after converting the part
     * type.
     */
    override fun gameScore(type: PartType): String =
        eventModel.getGameScore(PartTypeMapper.toPartType(type))

    override fun partScore(type: PartType): String =
        eventModel.getPartScore(PartTypeMapper.toPartType(type))

    override fun hasLineup(): Boolean = hasLineup

    /**
     * Incident names are resolved on each call from the current status text and the incident type
     * key.
     */
    override fun incidentName(type: IncidentType): String =
        eventModel.incidentList.resolve(eventModel.statusText, type.key())

    override fun statusCode(): Int = statusCode

    override fun isLive(): Boolean = isLive

    override fun isEventStarted(): Boolean = isEventStarted

    override fun sportType(): Int = sportType

    override fun hasHomeAway(): Boolean = hasHomeAway

    override fun sortOrder(): Int = sortOrder

    /**
     * This uses the same resolver as incidentName but looks up the season name instead of the
     * status text.
     */
    override fun seasonName(type: IncidentType): String =
        eventModel.incidentList.resolve(eventModel.seasonName, type.key())
}

package app.results.ui

import app.sport.status.EventStatus
import app.ui.eventstage.EventStatusModel
import eventdata.IncidentType
import eventdata.PartType

/**
 * Adapts a ResultState to EventStatusModel; members the state does not provide return fixed values
 * such as -1 or false.
 */
internal class EventStatusModelWrapper(
    private val resultsModel: ResultState,
    private val eventId: String = resultsModel.eventName,
    private val stageOrder: Int = resultsModel.event.stageOrder,
    private val hasDetails: Boolean = resultsModel.isFinished,
) : EventStatusModel {
    override fun getHomeName(partType: PartType): String = resultsModel.getHomeName(partType)

    override fun getAwayName(partType: PartType): String = resultsModel.getAwayName(partType)

    override fun getPartspec(): Int = -1

    override fun isPartspecInMainScore(): Boolean = false

    override fun participantNamesEquals(): Boolean = false

    override fun isMatchDraws(): Boolean = false

    override fun getAggregateWinner(): Int = -1

    override fun getHomeScoreText(incidentType: IncidentType): String =
        resultsModel.getHomeScoreText(incidentType)

    override fun getAwayScoreText(incidentType: IncidentType): String =
        resultsModel.getAwayScoreText(incidentType)

    override fun getPeriodicScoreId(): Int = -1

    override fun isTemporary(): Boolean = false

    override fun getEventId(): String = eventId

    override fun getHomeParticipantId(): Int = -1

    override fun isHomeParticipantServing(): Boolean = false

    /**
     * True only when the result was finished at construction time.
     */
    override fun hasDetails(): Boolean = hasDetails

    /**
     * A cancelled result reports as Walkover and takes precedence over overtime; overtime reports
     * as Finished; anything else gives -1.
     */
    override fun getStatus(): Int = when {
        resultsModel.isCancelled -> EventStatus.Walkover.id
        resultsModel.isOvertime -> EventStatus.Finished.id
        else -> -1
    }

    override fun getStageOrder(): Int = stageOrder

}

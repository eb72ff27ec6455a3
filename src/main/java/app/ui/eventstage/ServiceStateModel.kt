/*
 * Input for ServiceStateBinder: serviceSide is compared with TeamSide ids, and statsData is keyed
 * by participant id.
 */
package app.ui.eventstage

import score.IncidentType

data class ServiceStateModel(
    val sportId: Int,
    val mergedEventStageTypeId: Int,
    val eventStageId: Int,
    val serviceSide: Int?,
    val statsData: Map<String, Map<IncidentType, String>>?,
    val homeEventParticipantId: String,
    val awayEventParticipantId: String
)

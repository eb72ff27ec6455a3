/*
 * Maps lineup query results and event info lists into LineupsModelUpdate values, with resync data
 * keyed by id and taken from each entry's tabs.
 */
package app.mapping2

import app.datastream.UpdateData
import app.error.ContentException
import app.graphql.DetailLineupsUpdateQuery
import app.lineups.LineupsModel
import app.lineups.LineupsModelUpdate
import app.match.helpers.EventMapper
import app.model.EventInfo

/**
 * A missing event throws ContentException; a present event whose entries all lack details yields
 * an empty update stamped with timestamp.
 */
fun DetailLineupsUpdateQuery.Data.toModel(timestamp: Long): LineupsModelUpdate =
    (findEventById ?: throw ContentException("Can't create Model from ${DetailLineupsUpdateQuery.Data::class.simpleName}"))
        .updateLineup.filterNotNull().buildModel(timestamp)
        ?: LineupsModelUpdate(
            updatedLineups = emptyList(),
            resyncDataMap = emptyMap(),
            timestamp = timestamp
        )

fun List<EventInfo>?.toModelMap(): Map<String, UpdateData.ResyncData> =
    this?.mapNotNull {
        EventMapper.mapOptionalInfo(LineupsModel::class.simpleName, it.tabs, it.eventName)
    }?.associateBy { it.id } ?: emptyMap()

// Builds the update only when at least one entry carries details.
fun List<EventInfo>?.buildModel(timestamp: Long): LineupsModelUpdate? {
    // For [A without details, B with details] only B is mapped; a null list, or one where no entry
    // has details, gives null and the resync map is discarded.
    val model = takeIf { it?.firstOrNull { it.details != null } != null }?.mapNotNull {
        it.details?.let { details -> EventMapper.mapParticipantDetails(it.eventName, it.status, details) }
    }
    val resyncMap = toModelMap()
    return model?.let { LineupsModelUpdate(updatedLineups = it, resyncDataMap = resyncMap, timestamp = timestamp) }
}

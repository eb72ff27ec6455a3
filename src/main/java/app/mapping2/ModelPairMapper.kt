/*
 * Builds LineupsModelUpdate values from lineup subscription entries and pairs them with the
 * subscription's eTag. Resync data is keyed by entry id.
 */
package app.mapping2

import app.datastream.UpdateData
import app.graphql.EventLineupUpdateSubscription
import app.lineups.LineupsModel
import app.lineups.LineupsModelUpdate
import app.match.helpers.EventMapper

fun EventLineupUpdateSubscription.Data.toPair(timestamp: Long): Pair<LineupsModelUpdate, String> {
    val update = eventLineupUpdate
    return update.updateLineup.filterNotNull().buildModel(timestamp) to update.eTag
}

fun List<EventLineupUpdateSubscription.Data.EventLineupUpdate.UpdateLineup>.toModelMap(): Map<String, UpdateData.ResyncData> {
    val model = this.mapNotNull {
        // Entries that map to null are dropped, and a repeated id keeps the last entry.
        EventMapper.mapOptionalInfo(LineupsModel::class.simpleName, it.updateLineupFeedResyncObject, it.id)
    }.associateBy{ it.id }
    return model
}

// Lineups are mapped only when at least one participant carries an update; otherwise they stay empty.
fun List<EventLineupUpdateSubscription.Data.EventLineupUpdate.UpdateLineup>.buildModel(timestamp: Long): LineupsModelUpdate {
    val model = takeIf { it.firstOrNull { it.updateLineup != null } != null }?.mapNotNull {
        val id = it.id
        it.updateLineup?.let { updateLineup -> EventMapper.mapParticipantDetails(id, it.updateAverageRating, updateLineup) }
    }
    // Resolves to this file's overload by receiver type; unlike the EventInfo version, the resync
    // map is kept even when no lineup changes.
    val resyncMap = toModelMap()
    return LineupsModelUpdate(updatedLineups = model ?: emptyList(), resyncDataMap = resyncMap, timestamp = timestamp)
}

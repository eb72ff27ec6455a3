/*
 * Converts a lineup update subscription payload into a RenlaLioModelUpdate keyed by resync id,
 * returned together with the payload's eTag.
 */
package app.lineup2

import app.datastream.UpdateData
import app.graphql.EventRenlaLioUpdateSubscription
import app.lineups.RenlaLioModel
import app.lineups.RenlaLioModelUpdate
import app.match.helpers.EventMapper

fun EventRenlaLioUpdateSubscription.Data.toPairModel(
    currentTime: Long
): Pair<RenlaLioModelUpdate, String> {
    // Items whose optional info maps to null are dropped, and a repeated id keeps the last entry.
    val updatePlayers = buildMap<String, UpdateData.ResyncData> {
        eventRenlaLioUpdate.updateRenlaLioEnriched.map { updatePlayer ->
            EventMapper.mapOptionalInfo(
                RenlaLioModel::class.simpleName,
                updatePlayer.updateRenlaLioFeedResyncObject,
                updatePlayer.id
            )?.let { put(it.id, it) }
        }
    }
    return RenlaLioModelUpdate(updatePlayers, currentTime) to
        eventRenlaLioUpdate.eTag
}

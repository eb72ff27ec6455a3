/*
 * Converts lineup update query data into a RenlaLioModelUpdate stamped with the given time.
 * toUpdateModel unwraps the event and delegates to toRenlaLioModel, which can also be called
 * directly with a player list.
 */
package app.lineup2

import app.datastream.UpdateData
import app.error.ContentException
import app.graphql.DetailRenlaLioUpdateQuery
import app.graphql.DetailRenlaLioUpdateQuery.Data.FindEventById.UpdateMissingPlayer
import app.lineups.RenlaLioModel
import app.lineups.RenlaLioModelUpdate
import app.match.helpers.EventMapper

/**
 * Throws ContentException when the query found no event.
 */
fun DetailRenlaLioUpdateQuery.Data.toUpdateModel(currentTime: Long): RenlaLioModelUpdate =
    findEventById?.let {
        toRenlaLioModel(it.updateRenlaLio, currentTime)
    } ?: throw ContentException("Can't create Model from ${DetailRenlaLioUpdateQuery.Data::class.simpleName}")

fun toRenlaLioModel(
    updateRenlaLio: List<UpdateMissingPlayer>,
    currentTime: Long
) = RenlaLioModelUpdate(toPlayerMap(updateRenlaLio), currentTime)

private fun toPlayerMap(
    updateRenlaLio: List<UpdateMissingPlayer>
): Map<String, UpdateData.ResyncData> {
    // Null mapping results are skipped, and a later item with the same id replaces an earlier one;
    // an empty input gives an empty map.
    val players = buildMap<String, UpdateData.ResyncData> {
        updateRenlaLio.forEach { updatePlayer ->
            EventMapper.mapOptionalInfo(
                RenlaLioModel::class.simpleName,
                updatePlayer.updateRenlaLioFeedResyncObject,
                updatePlayer.id
            )?.let { put(it.id, it) }
        }
    }
    return players
}

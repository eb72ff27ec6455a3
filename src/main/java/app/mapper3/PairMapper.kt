/*
 * Maps a subscription payload to a TopStatsModelUpdate paired with its eTag. If no entry carries
 * updateStats, the update is empty; otherwise every entry, including ones without stats, is mapped
 * by its id.
 */
package app.mapper3

import app.graphql.EventSummaryOddsStatsSubscription
import app.match.helpers.EventMapper
import app.topstats.TopStatsModelUpdate

fun EventSummaryOddsStatsSubscription.Data.toPair(timestamp: Long): Pair<TopStatsModelUpdate, String> =
    (eventSummaryOddsStatsUpdate
        .updateSummaryOddsStats
        .takeIf { updateStats -> updateStats.any { update -> update.updateStats != null } }
        ?.map { updateStats ->
            TopStatsModelUpdate.UpdatedStats(
                updateStats.id,
                EventMapper.mapAttributes(updateStats.updateStats)
            )
        } ?: emptyList<TopStatsModelUpdate.UpdatedStats>()).let { updatedStats ->
        TopStatsModelUpdate(updatedStats, timestamp)
    } to eventSummaryOddsStatsUpdate.eTag

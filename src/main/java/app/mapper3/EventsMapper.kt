/*
 * Turns an event update query result into a TopStatsModelUpdate. A missing event throws
 * ContentException, while missing or row-less rankings give an empty update carrying the
 * timestamp.
 */
package app.mapper3

import app.error.ContentException
import app.graphql.DetailSummaryOddsStatsUpdateQuery
import app.match.helpers.EventMapper
import app.model.Ranking
import app.topstats.TopStatsModelUpdate

fun DetailSummaryOddsStatsUpdateQuery.Data.toEventsModel(timestamp: Long): TopStatsModelUpdate =
        findEventById?.let { findEventById ->
            findEventById.updateSummaryOddsStats?.toEventsModelOrNull(timestamp)
                    ?: TopStatsModelUpdate(emptyList(), timestamp)
        } ?: throw ContentException("Can't create Model from ${DetailSummaryOddsStatsUpdateQuery.Data::class.simpleName}")

/**
 * Returns null unless some ranking has rows; otherwise every ranking becomes an entry, so [A
 * without rows, B with rows] yields two.
 */
private fun List<Ranking>.toEventsModelOrNull(timestamp: Long): TopStatsModelUpdate? =
    any { rank ->
        rank.rows != null
    }
        .takeIf { it }
        ?.let {
            map { TopStatsModelUpdate.UpdatedStats(it.title, EventMapper.mapAttributes(it.rows)) }
        }
        ?.let { TopStatsModelUpdate(it, timestamp) }

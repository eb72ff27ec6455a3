package app.mapping

import app.graphql.DetailPMSStatsQuery
import app.graphql.DetailPMSUpdateQuery
import stats.StatsData

/**
 * The stats entries of an event as stat values; sortKey is preferred, sortValue stands in when it
 * is null.
 */
fun mapDetail(stats: DetailPMSStatsQuery.Data.FindEventPMSById.Stats): List<StatsData.StatFilterItem> =
    stats.entries.map { StatsData.StatFilterItem(it.typeId, it.value, it.rawValue, it.rank, it.sortKey ?: it.sortValue, it.playerId) }

/** The same as [mapDetail], for the entries of an update. */
fun mapDetailList(entries: List<DetailPMSUpdateQuery.Data.FindEventPMSUpdateById.StatsEntry>): List<StatsData.StatFilterItem> =
    entries.map { StatsData.StatFilterItem(it.typeId, it.value, it.rawValue, it.rank, it.sortKey ?: it.sortValue, it.playerId) }

/** The players' ratings, each with its best-rating flag. */
fun mapSummaryList(ratings: List<DetailPMSStatsQuery.Data.FindEventPMSById.Rating>): List<StatsData.RatingStat> =
    ratings.map { StatsData.RatingStat(it.participantId, it.value, it.isBestRating) }

/** The same as the stats query's [mapSummaryList], for the ratings of an update. */
@JvmName("mapUpdateSummaryList")
fun mapSummaryList(ratings: List<DetailPMSUpdateQuery.Data.FindEventPMSUpdateById.Rating>): List<StatsData.RatingStat> =
    ratings.map { StatsData.RatingStat(it.participantId, it.value, it.isBestRating) }

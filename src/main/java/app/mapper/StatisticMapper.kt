/*
 * Maps the per-bookmaker odds query into an updatable item model that carries the eTag, the
 * caller's needsUpdate flag and the timestamp. The overview's type becomes the sorting text. The
 * factory lambda builds a next-goal row when the overview is that variant.
 */
package app.mapper

import app.betting.BetModelFactory
import app.betting.BetModelFactory.mapOdds
import app.graphql.ZenroLinOnEvent2Query
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverview.EvsaFenOverviewCasts.asNextGoal
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewNextGoal
import app.mapper4.SystemTimeBetFetcher.BetKey
import app.odds2.Odds2ItemModel
import app.odds2.Odds2ItemModelUpdatable

fun ZenroLinOnEvent2Query.Data.toEventModel(
	key: BetKey,
	timestamp: Long,
	eTag: String?,
	needsUpdate: Boolean
): Odds2ItemModelUpdatable {
	// Plain let, not ?.let, so a missing overview still produces a model, with an empty sorting
	// text.
	return findZenroLinForBookmaker?.evsaFenOverview.let { eventOverview ->
		val sortingTypeText = eventOverview?.type ?: ""
		val model = BetModelFactory.createBetModel(eventOverview, sortingTypeText, key.bookmakerId, key.betType) {
			// Reads the overview again from the query data rather than using eventOverview. A null
			// at any step gives no row.
			toStatisticsSection(key)
		}
		Odds2ItemModelUpdatable(model, eTag, shouldUpdate = needsUpdate, timestamp = timestamp)
	}
}

private fun ZenroLinOnEvent2Query.Data.toStatisticsSection(
	key: BetKey
): Odds2ItemModel.NextGoal? {
	return findZenroLinForBookmaker?.evsaFenOverview?.asNextGoal()?.toStatisticRow(key.bookmakerId)
}

/**
 * Uses the bookmaker id as the row id and maps the none odds to noGoal, as the update mapper does.
 */
private fun EvsaFenOverviewNextGoal.toStatisticRow(bookmakerId: Int): Odds2ItemModel.NextGoal {
	return Odds2ItemModel.NextGoal(
		id = bookmakerId,
		home = home.mapOdds(),
		noGoal = none.mapOdds(),
		away = away.mapOdds()
	)
}

/*
 * Builds an odds update from the overview-update query. The overview found by event id goes to
 * BetModelFactory with an empty type, and a lambda supplies a next-goal row when the overview is
 * that variant. The update is marked for applying only when an overview was present, and it
 * carries the caller's timestamp.
 */
package app.mapper

import app.betting.BetModelFactory
import app.betting.BetModelFactory.mapOdds
import app.graphql.DetailZenroLinOverviewUpdateQuery
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview as NextGoalOverview
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.UpdateZenroLinOverview
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.UpdateZenroLinOverview.Companion.asNextGoal
import app.mapper4.SystemTimeBetFetcher.BetKey
import app.odds2.Odds2ItemModel
import app.odds2.Odds2ItemModelUpdate

fun DetailZenroLinOverviewUpdateQuery.Data.toEventStatistics(
	timestamp: Long,
	key: BetKey
): Odds2ItemModelUpdate {
	val eventOverview = findEventById?.updateZenroLinOverview
	return Odds2ItemModelUpdate(
		BetModelFactory.createBetModel(eventOverview, "", key.bookmakerId, key.betType) {
			eventOverview.toStatisticsSection(key)
		},
		shouldUpdate = eventOverview != null,
		timestamp = timestamp
	)
}

/**
 * Returns null when the overview is absent or is not the next-goal kind.
 */
private fun UpdateZenroLinOverview?.toStatisticsSection(key: BetKey): Odds2ItemModel.NextGoal? {
	return this?.asNextGoal()?.toStatisticsRow(key.bookmakerId)
}

/**
 * The row's id is the bookmaker id, and the query's none odds become noGoal.
 */
private fun NextGoalOverview.toStatisticsRow(bookmakerId: Int): Odds2ItemModel.NextGoal {
	return Odds2ItemModel.NextGoal(
		id = bookmakerId,
		home = home.mapOdds(),
		noGoal = none.mapOdds(),
		away = away.mapOdds()
	)
}

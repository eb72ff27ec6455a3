/*
 * Turns a prematch odds query result into an item model for the bookmaker and bet type carried in
 * the key.
 */
package app.mapper

import app.betting.BetModelFactory
import app.graphql.OddsPrematchOnEvent2Query
import app.mapper4.FullBetFetcher.FullBetKey
import app.odds2.Odds2ItemModel

fun OddsPrematchOnEvent2Query.Data.toModel(key: FullBetKey): Odds2ItemModel {
	val overview = findPrematchOddsForBookmaker
	// A missing overview gives an empty type string instead of null.
	val type = overview?.type ?: ""
	return BetModelFactory.createBetModel(overview, type, key.bookmakerId, key.betType)
}

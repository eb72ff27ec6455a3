/*
 * Converts the prematch betting-type menu query into BettingTypes. It keeps the settings' market
 * and only the items whose toOddsMenu is non-null, and a null menu gives BettingTypes.empty().
 */
package app.mapper

import app.betting.OddsMapper.toOddsMarket
import app.betting.OddsMapper.toOddsMenu
import app.graphql.PrematchOddsBettingTypeMenuQuery
import app.odds2.BettingTypes
import app.odds2.BettingTypes.BettingType as Type

fun PrematchOddsBettingTypeMenuQuery.Data.toTeamStats(): BettingTypes {
	return getPrematchOddsBettingTypeMenu?.let { data ->
		val market = data.settings.toOddsMarket()
		val menus = arrayListOf<Type>()
		data.items.forEach { item -> item.toOddsMenu()?.let { menus.add(it) } }
		BettingTypes(market, menus)
	} ?: BettingTypes.empty()
}

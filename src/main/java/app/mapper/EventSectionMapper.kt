/*
 * Converts the betting-type menu query result into BettingTypes. The market comes from the
 * settings, and each item contributes a menu whose statuses are translated to odds types. A null
 * menu result gives BettingTypes.empty().
 */
package app.mapper

import app.betting.OddsMapper.toOddsMarket
import app.betting.OddsMapper.toOddsMenu
import app.graphql.ZenroLinBettingTypeMenuQuery
import app.graphql.ZenroLinBettingTypeMenuQuery.Data.GetZenroLinBettingTypeMenu.Item
import app.odds2.BettingTypes
import app.odds2.BettingTypes.OddsType as Status
import app.odds2.BettingTypes.BettingType as Type
import app.odds.BettingDetailTypeEnum as EventStatus

fun ZenroLinBettingTypeMenuQuery.Data.toEventSection(): BettingTypes {
	return getZenroLinBettingTypeMenu?.let { data ->
		val market = data.settings.toOddsMarket()
		val menus = arrayListOf<Type>()
		// Items whose toOddsMenu returns null are dropped, so there can be fewer menus than items.
		data.items.forEach { item ->
			item.toOddsMenu { item.toParticipantStatuses() }?.let { menus.add(it) }
		}
		BettingTypes(market, menus)
	} ?: BettingTypes.empty()
}

private fun Item.toParticipantStatuses(): List<Status> {
	return types.toLiveStatuses()
}

private fun List<EventStatus>.toLiveStatuses(): List<Status> {
	return mapNotNull { status ->
		when (status) {
			EventStatus.PREMATCH -> Status.PRE_MATCH
			EventStatus.LIVE -> Status.LIVE
			// mapNotNull removes unknown statuses, so [PREMATCH, UNKNOWN__] becomes [PRE_MATCH].
			EventStatus.UNKNOWN__ -> null
		}
	}
}

/*
 * Merges two betting-type menus, keeping the first menu's items and order but taking the betting
 * types for each matching kind, and the datafeed code, from the second.
 */
package betting.prematch

import app.odds2.BettingTypes

class DefaultMenuModelMerger : DataMerger {
    override fun merge(
        zenroLinMenuModel: BettingTypes,
        prematchOddsMenuModel: BettingTypes
    ) =
        BettingTypes(
            items = zenroLinMenuModel.items.map { liveBettingTypeMenuItem ->
                val equalPrematchBettingTypeMenuItem = prematchOddsMenuModel.items.firstOrNull {
                    // Only the first item of the second menu with an equal kind counts; kinds
                    // missing there stay as they are.
                    liveBettingTypeMenuItem.kind == it.kind
                }
                if (equalPrematchBettingTypeMenuItem != null) {
                    liveBettingTypeMenuItem.copy(bettingTypes = equalPrematchBettingTypeMenuItem.bettingTypes)
                } else {
                    liveBettingTypeMenuItem
                }
            },
            datafeedCode = prematchOddsMenuModel.datafeedCode
        )
}

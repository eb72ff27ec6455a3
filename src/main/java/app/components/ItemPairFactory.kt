/*
 * Builds a secondary and a tertiary tab model for a betting menu and the selected betting and odds
 * types; either may be null.
 */
package app.components

import app.odds2.BettingTypes
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryComponentModel
import eu.ralravik.multiplatform.components.tabs.tertiary.TabsTertiaryComponentModel

interface ItemPairFactory {
    fun createPair(
        menu: BettingTypes,
        bettingType: BettingTypes.Item.Type,
        oddsType: BettingTypes.OddsType
    ): Pair<TabsSecondaryComponentModel?, TabsTertiaryComponentModel?>
}

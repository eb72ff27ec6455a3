/*
 * Turns a BettingTypes model into the two tab rows shown above odds: secondary tabs for the
 * betting types, and tertiary tabs for the odds types of the currently selected betting type.
 * createPair builds both rows, and either row can be null when there is nothing to show. Tab
 * labels and tab configurations come from the top-level helpers in BettingTabsUtils.
 */
package app.components

import app.odds2.BettingTypes
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryItemComponentModel
import eu.ralravik.multiplatform.components.tabs.tertiary.TabsTertiaryComponentModel
import eu.ralravik.multiplatform.components.tabs.tertiary.TabsTertiaryItemComponentModel
import settings.Config

class BettingTabsMapper(val resources: Config) : ItemPairFactory {
    override fun createPair(
        model: BettingTypes,
        bettingType: BettingTypes.Item.Type,
        oddsType: BettingTypes.OddsType
    ): Pair<TabsSecondaryComponentModel?, TabsTertiaryComponentModel?> {
        val secondaryTabs = buildSecondaryTabs(model.items, bettingType)
        // Tertiary tabs follow only the selected betting type. If bettingType is not in
        // model.items, this list is empty and the tertiary row becomes null.
        val selectedTertiaryList = model.items
            .find { it.type == bettingType }
            ?.oddsTypes
            .orEmpty()
        val tertiaryTabs = buildTertiaryTabs(selectedTertiaryList, oddsType)
        return secondaryTabs to tertiaryTabs
    }

    fun buildSecondaryTabs(
        items: List<BettingTypes.Item>,
        bettingType: BettingTypes.Item.Type
    ): TabsSecondaryComponentModel? {
        // One betting type, or none, gives no secondary row. For example, one item returns null,
        // while two items give two tabs with the one matching bettingType selected.
        val tabs = items.takeIf { it.size > 1 } ?: return null
        return TabsSecondaryComponentModel(tabs.map {
            TabsSecondaryItemComponentModel(
                getBettingTypeLabel(resources, it.type),
                it.type == bettingType,
                createOddsTab(it.type.name)
            )
        })
    }

    fun buildTertiaryTabs(
        oddsTypes: List<BettingTypes.OddsType>,
        oddsType: BettingTypes.OddsType
    ): TabsTertiaryComponentModel? {
        // Unlike the secondary row, a single odds type still produces a tertiary row. Only an
        // empty list returns null.
        if (oddsTypes.isEmpty()) {
            return null
        }
        return TabsTertiaryComponentModel(oddsTypes.map {
            TabsTertiaryItemComponentModel(
                getOddsTypeLabel(resources, it),
                it == oddsType,
                createOddsTab(it.name)
            )
        })
    }
}

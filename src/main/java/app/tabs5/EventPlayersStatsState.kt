/*
 * Describes what the player statistics screen shows: either a loaded page with optional primary
 * tabs, secondary tabs, ordered rows and an optional footer, or a single empty-state placeholder.
 */
package app.tabs5

import footer.DescriptionFooterModel
import valvano.components.emptyState.EmptyStateDataPlaceholderComponentModel
import headers.competition.HeadersListMainComponentModel2
import Rz.TablePlayerStatisticsRankedComponentModel
import components.tabs.secondary.TabsSecondaryComponentModel
import tabs.tertiary.TabsTertiaryComponentModel

sealed class EventPlayersStatsState {
    data class Loaded(
        val categoryTitle: String?,
        val primaryTabs: TabsSecondaryComponentModel?,
        val secondaryTabs: TabsTertiaryComponentModel,
        val components: List<ListItem>,
        val descriptionFooter: DescriptionFooterModel?,
    ) : EventPlayersStatsState() {
        /**
         * Each row carries the key used for its lazy list item, so keys taken from player and
         * header models must not repeat within one list, or Compose rejects them.
         */
        sealed class ListItem(val key: String) {
            data class PlayerItem(val model: TablePlayerStatisticsRankedComponentModel) : ListItem(model.testId())
            data class SectionHeaderItem(val model: HeadersListMainComponentModel2) : ListItem(model.key)
        }
    }

    data class EmptyState(val emptyComponent: EmptyStateDataPlaceholderComponentModel) : EventPlayersStatsState()
}

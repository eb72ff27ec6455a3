/*
 * Turns an EventPlayersStatsState into lazy list items and sends every user interaction back as a
 * TabEvent through action. A loaded state emits, in order, the primary tabs if present, the
 * secondary tabs unless hidden, one item per row, then the footer if present. An empty state emits
 * only its placeholder.
 */
package app.tabs5

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import footer.FooterComponent as DescriptionFooterComposable
import valvano.components.emptyState.EmptyStateDataPlaceholderComponent
import headers.competition.HeadersListMainComponent
import Rz.TablePlayerStatisticsRankedComponent as RankedComponent
import components.tabs.secondary.TabsSecondaryComponent
import tabs.tertiary.TabsTertiaryComponent

internal fun LazyListScope.eventPlayersStatsWidgetPresenter(
    state: EventPlayersStatsState,
    action: (TabEvent) -> Unit,
    showSecondaryTabs: Boolean = true,
) {
    when (state) {
        is EventPlayersStatsState.Loaded -> {
            if (state.primaryTabs != null) {
                item(key = state.primaryTabs.getName()) {
                    TabsSecondaryComponent(
                        state.primaryTabs,
                        onTabSelected = {
                            action(TabEvent.PrimaryTabSelected(it))
                        },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
            // Hiding the secondary tabs does not clear them: header clicks below still read their
            // active tab.
            if (showSecondaryTabs) {
                item(key = state.secondaryTabs.getModelName()) {
                    TabsTertiaryComponent(
                        state.secondaryTabs,
                        onTabSelected = {
                            action(TabEvent.SecondaryTabSelected(it))
                        },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }

            // Rows are keyed by ListItem.key. Their contentType is null for every row, so Compose
            // does not tell headers and player rows apart when it reuses item slots.
            items(
                items = state.components,
                key = { it.key },
                contentType = { null },
            ) { item ->
                when (item) {
                    is EventPlayersStatsState.Loaded.ListItem.SectionHeaderItem -> {
                        HeadersListMainComponent(
                            item.model,
                            onClick = {
                                val currentSecondaryTab = state.secondaryTabs.items.firstOrNull { it.isActive }
                                action(
                                    TabEvent.HeaderClicked(item.model.tabId, currentSecondaryTab?.tabId),
                                )
                            },
                        )
                    }
                    is EventPlayersStatsState.Loaded.ListItem.PlayerItem -> {
                        // The row click forwards whatever value the ranked table reports, wrapped
                        // as PlayerSelected.
                        RankedComponent(
                            item.model,
                            rowClick = {
                                action(TabEvent.PlayerSelected(it))
                            },
                        )
                    }
                }
            }
            if (state.descriptionFooter != null) {
                // The footer comes after all rows and uses its own key, which must differ from
                // every row and tab key in this scope.
                item(key = state.descriptionFooter.key) {
                    DescriptionFooterComposable(state.descriptionFooter)
                }
            }
        }
        is EventPlayersStatsState.EmptyState -> item(key = state.emptyComponent.typeName) {
            EmptyStateDataPlaceholderComponent(state.emptyComponent)
        }
    }
}

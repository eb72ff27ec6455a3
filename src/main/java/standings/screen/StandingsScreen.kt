package standings.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.standings.StandingsComponentsViewState
import app.model4.TabsItemComponentConfiguration
import app.ui.compose.LazyNestedScrollColumn
import app.ui.drawscore.MatchDrawDoubleCellComponent
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.draw.MatchDrawComponentModel
import eu.ralravik.multiplatform.components.footers.FootersLegendHorizontalComponentModel
import eu.ralravik.multiplatform.components.footers.FootersSubtitleComponentModel
import eu.ralravik.multiplatform.components.headers.list.main.HeadersListMainComponentModel
import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewComponentModel
import eu.ralravik.multiplatform.components.match.MatchDataPlaceholderComponentModel
import eu.ralravik.multiplatform.components.table.TableStandingsComponentModel
import eu.ralravik.multiplatform.components.table.TableTopScorersComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryComponentModel
import eu.ralravik.multiplatform.components.tabs.tertiary.TabsTertiaryComponentModel
import androidx.compose.foundation.lazy.rememberLazyListState
import dividers.DividersSeparatorComponent
import ui.components.match.MatchDataPlaceholderComponent
import ui.components.tabs.TabsSecondaryComponent
import ui.tabs.tertiary.TabsTertiaryComponent
import ui.theme.LsTheme

// Number of lazy items the list below emits for one model.
private fun lazyItemCount(model: Any?): Int = when (model) {
    is MatchDrawComponentModel -> model.components.size
    is TabsSecondaryComponentModel, is TabsTertiaryComponentModel,
    is DividersSeparatorComponentModel, is HeadersListMainComponentModel,
    is HeadersTableViewComponentModel, is TableStandingsComponentModel,
    is TableTopScorersComponentModel, is FootersLegendHorizontalComponentModel,
    is FootersSubtitleComponentModel, is MatchDataPlaceholderComponentModel -> 1
    else -> 0
}

/**
 * Renders each entry of viewState.uiComponents as lazy list items, passing each component only the
 * callbacks it needs, and scrolls to a draw cell whenever viewState.drawScrollToId changes.
 */
@Composable
public fun StandingsScreen(
    viewState: StandingsComponentsViewState,
    onDidScroll: () -> Unit,
    onDrawTapBackward: (Pair<Int, Int?>) -> Unit,
    onDrawTapForward: (Int) -> Unit,
    onEventClick: (String) -> Unit,
    onFirstLevelTabSelected: (Int, TabsItemComponentConfiguration?) -> Unit,
    onParticipantClick: (String) -> Unit,
    onPlayerClick: (String) -> Unit,
    onSecondLevelTabSelected: (Int, Any?) -> Unit,
    onSeriesClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    LsTheme {
        // The same list state is used by the scroll effect and by the column below, so
        // animateScrollToItem moves the visible list.
        val listState = rememberLazyListState()
        // Used as the effect key, so the scroll runs again only when the id value changes, not on
        // every recomposition with the same id.
        val drawScrollToId = viewState.drawScrollToId
        // Scrolls to the draw cell whose id matches drawScrollToId, then reports the scroll
        LaunchedEffect(drawScrollToId) {
            // A null id means no scroll is requested, so the effect ends without scrolling or
            // calling onDidScroll.
            if (viewState.drawScrollToId == null) return@LaunchedEffect
            // Every draw model is checked, so if more than one draw holds a matching cell, each
            // match scrolls and reports in list order, one after another, because
            // animateScrollToItem suspends.
            viewState.uiComponents.forEachIndexed { indexUiComponent, uiComponent ->
                if (uiComponent is MatchDrawComponentModel) {
                    val index = uiComponent.components.indexOfFirst {
                        // A cell matches when the string form of its describe() result equals the
                        // requested id; indexOfFirst keeps the first matching cell and returns -1
                        // when none match.
                        val isMatchId = it.describe().toString() == viewState.drawScrollToId
                        isMatchId
                    }
                    // Example: for [TabsSecondary, DividersSeparator, MatchDraw with 5 cells] and
                    // a match at cell 2, the earlier entries add 1 + 1 = 2, so the target item is
                    // 2 + 2 = 4.
                    if (index != -1) {
                        // The target position adds the number of lazy items emitted by all earlier
                        // entries to the cell index, because the list below emits one lazy item per
                        // cell of a MatchDrawComponentModel, one per other listed component and none
                        // for unlisted types.
                        listState.animateScrollToItem(
                            index + viewState.uiComponents.take(indexUiComponent).sumOf { lazyItemCount(it) }
                        )
                        // Called only after the scroll animation ends, and only when a matching
                        // cell was found.
                        onDidScroll()
                    }
                }
            }
        }

        LazyNestedScrollColumn(
            modifier = modifier,
            state = listState
        ) {
            // Each branch adds its items and returns to skip the remaining type checks; a type
            // with no branch adds nothing, matching the zero from lazyItemCount. If a branch is
            // added or changed here, lazyItemCount must change the same way, or the draw scroll
            // target lands on the wrong item.
            viewState.uiComponents.forEach { uiComponentModel ->

                if (uiComponentModel is TabsSecondaryComponentModel) {
                    item {
                        // Secondary tabs report first-level selections, with the tab index and its
                        // optional configuration.
                        TabsSecondaryComponent(
                            uiComponentModel,
                            onFirstLevelTabSelected,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                    return@forEach
                }

                if (uiComponentModel is TabsTertiaryComponentModel) {
                    item {
                        // Tertiary tabs report second-level selections through a separate callback
                        // from the secondary tabs.
                        TabsTertiaryComponent(
                            uiComponentModel,
                            onSecondLevelTabSelected,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                    return@forEach
                }

                if (uiComponentModel is DividersSeparatorComponentModel) {
                    item {
                        DividersSeparatorComponent(uiComponentModel)
                    }
                    return@forEach
                }

                if (uiComponentModel is HeadersListMainComponentModel) {
                    item {
                        // The helper's result is invoked with the item scope, and the header items
                        // below follow the same pattern.
                        HeadersListItem(uiComponentModel)(this)
                    }
                    return@forEach
                }

                if (uiComponentModel is HeadersTableViewComponentModel) {
                    item {
                        HeadersTableItem(uiComponentModel)(this)
                    }
                    return@forEach
                }

                if (uiComponentModel is TableStandingsComponentModel) {
                    item {
                        // Standings rows send participant clicks and event clicks to two different
                        // callbacks.
                        TableStandingsItem(uiComponentModel, onParticipantClick, onEventClick)(this)
                    }
                    return@forEach
                }

                if (uiComponentModel is TableTopScorersComponentModel) {
                    item {
                        // Top scorer rows send only player clicks.
                        TopScorersItem(uiComponentModel, onPlayerClick)(this)
                    }
                    return@forEach
                }

                if (uiComponentModel is FootersLegendHorizontalComponentModel) {
                    item {
                        FootersLegendItem(uiComponentModel)(this)
                    }
                    return@forEach
                }

                if (uiComponentModel is FootersSubtitleComponentModel) {
                    item {
                        FootersSubtitleItem(uiComponentModel)(this)
                    }
                    return@forEach
                }

                // Unlike the other types, a draw model adds one lazy item per cell rather than one
                // for the whole model, which is why lazyItemCount returns components.size for it.
                if (uiComponentModel is MatchDrawComponentModel) {
                    // A draw with an empty components list adds no items, and lazyItemCount counts
                    // it as zero.
                    uiComponentModel.components.forEach {
                        item {
                            // Backward taps carry a Pair<Int, Int?> and forward taps a single Int;
                            // match participant clicks go to onEventClick.
                            MatchDrawDoubleCellComponent(
                                uiComponentModel = it,
                                onBackwardClick = onDrawTapBackward,
                                onForwardClick = onDrawTapForward,
                                onMatchParticipantClick = onEventClick,
                                onSeriesClick = onSeriesClick
                            )
                        }
                    }
                    return@forEach
                }

                // This is the last type check, so it needs no early return.
                if (uiComponentModel is MatchDataPlaceholderComponentModel) {
                    item {
                        MatchDataPlaceholderComponent(uiComponentModel)
                    }
                }
            }
        }
    }
}

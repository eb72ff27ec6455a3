/*
 * Renders a detail summary as a vertical list of components. The view model supplies a view-state
 * provider keyed by event, participant, stage and sport. An actions wrapper around that provider
 * and the navigator is passed to ViewStateConsumer, which handles refresh and network state and
 * calls the content lambda with the current ComponentList. Each model in that list is drawn in
 * order by matching its type to a composable, and tab, result-row and team-member callbacks go
 * back through the actions as provider events or navigation.
 */
package Lf

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.footers.FootersLegendComponent
import app.netstate.NetworkStateManager
import app.navigation6.Navigator
import app.model4.TabsItemComponentConfiguration
import app.ui.headers.HeadersListSectionDefaultComponent
import app.viewstate.ViewStateConsumer
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.footers.FootersLegendComponentModel
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionDefaultComponentModel
import eu.ralravik.multiplatform.components.headers.match.nonduel.HeadersMatchEvneDexParticipantResultGolfComponentModel
import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewEvneDexComponentModel
import eu.ralravik.multiplatform.components.match.MatchDataPlaceholderComponentModel
import eu.ralravik.multiplatform.components.match.summary.MatchSummaryResultsTableComponentModel
import eu.ralravik.multiplatform.components.table.TableParticipantResultComponentModel
import eu.ralravik.multiplatform.components.table.TableParticipantResultTeamMemberComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryComponentModel
import dividers.DividersSeparatorComponent
import ui.components.headers.HeadersTableViewEvneDexComponent
import headers.golf.HeadersMatchEvneDexParticipantResultGolfComponent
import ui.components.match.MatchDataPlaceholderComponent
import ui.components.tabs.TabsSecondaryComponent
import ui.matchsummary.MatchSummaryResultsTableComponent as MatchSummaryResultsTable
import ui.tableparticipant.TableParticipantResultTeamMemberComponent
import app.table2.TableParticipantResultComponent
import components.ComponentList

/**
 * The id arguments only take effect the first time a given view model builds its provider. Later
 * calls with different values get the provider built from the first values.
 */
@Composable
fun EvneDexSummaryScreen(
    networkStateManager: NetworkStateManager,
    eventId: String,
    eventParticipantId: String,
    stageId: String?,
    sportId: Int,
    navigator: Navigator,
    modifier: Modifier = Modifier,
    viewModel: EvneDexSummaryViewModel = viewModel(),
) {
    val viewStateProvider = viewModel.provideViewStateProvider(eventId, eventParticipantId, stageId, sportId)
    // A new instance is made on each recomposition, but it keeps no state of its own and only
    // forwards to the provider and navigator.
    val actions = EvneDexSummaryActions(sportId, viewStateProvider, navigator)

    // onRefresh gets a reference to refresh, which takes the network state manager and coroutine
    // scope that the consumer passes in. The content lambda ignores its second argument.
    ViewStateConsumer(
        networkStateManager = networkStateManager,
        viewStateProvider = viewStateProvider,
        onRefresh = actions::refresh,
        content = { viewState: ComponentList, _ ->
            val selectTab: (Int, TabsItemComponentConfiguration?) -> Unit = remember {
                { id, config -> actions.selectTab(id) }
            }

            Column(modifier = modifier) {
                // selectTab is remembered without keys, so it keeps the actions instance from the
                // first composition. It forwards only the tab id and drops the tab configuration.
                viewState.components.forEach {
                    // Components appear in list order, and a model of a type not matched here
                    // draws nothing. Result rows navigate to a race stage by id, and team-member
                    // rows navigate to a player page.
                    when (it) {
                        is TabsSecondaryComponentModel -> TabsSecondaryComponent(it, selectTab)
                        is HeadersTableViewEvneDexComponentModel -> HeadersTableViewEvneDexComponent(it)
                        is TableParticipantResultComponentModel -> TableParticipantResultComponent(it, onRowClicked = actions::navigateToRaceStage)
                        is TableParticipantResultTeamMemberComponentModel -> TableParticipantResultTeamMemberComponent(
                            it,
                            actions::navigateToPlayerPage,
                        )

                        is HeadersMatchEvneDexParticipantResultGolfComponentModel -> HeadersMatchEvneDexParticipantResultGolfComponent(
                            it,
                        )

                        is MatchSummaryResultsTableComponentModel -> MatchSummaryResultsTable(it)
                        is MatchDataPlaceholderComponentModel -> MatchDataPlaceholderComponent(it)
                        is DividersSeparatorComponentModel -> DividersSeparatorComponent(it)
                        is FootersLegendComponentModel -> FootersLegendComponent(it)
                        is HeadersListSectionDefaultComponentModel -> HeadersListSectionDefaultComponent(it)
                    }
                }
            }
        },
    )
}

package app.match.commentary

import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.analytics2.AnalyticsLogger
import app.commentary.ui.QuanoLinRegularComponent
import app.match.belrerel.BelreRelRowModel
import app.navigation6.ArticleLinkHandler as LinkNavigator
import app.netstate.NetworkStateManager
import app.quanolin.CommentaryViewEvent
import app.tab.TabEvent
import app.ui.button.ScreenAction
import audio.MatchInformationRowBelreRelComponent
import belrerel.BelreRelModel
import app.ui.compose.LazyNestedScrollColumn
import app.viewstate.ViewStateConsumer
import components.ComponentList
import dividers.DividersSeparatorComponent
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.match.MatchDataPlaceholderComponentModel
import eu.ralravik.multiplatform.components.match.commentary.QuanoLinRegularComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryComponentModel
import eu.ralravik.multiplatform.components.valvano.FpUiComponentWrapper
import ui.components.match.MatchDataPlaceholderComponent
import ui.components.tabs.TabsSecondaryComponent
import ui.theme.LsTheme

/**
 * The match commentary tab: the commentary's components from the view model (obtained through the
 * fragment's view model factory by default), under the app theme, with the loading indicator until
 * the first state. [viewModel] makes the network state manager the view state is loaded under. A
 * refresh reaches the tab state holder as a tab event; a tab choice goes through [QuanoLinActions].
 * The tabs, dividers, comments, the placeholder without comments and the audio commentary row (its
 * button plays or pauses the commentary) are drawn; any other component draws nothing.
 */
@Composable
fun QuanoLinViewStateConsumer(
    linkNavigator: LinkNavigator,
    analytics: AnalyticsLogger,
    viewModel: () -> NetworkStateManager,
    modifier: Modifier = Modifier,
    viewStateProvider: QuanoLinViewModel = hiltViewModel(),
) {
    val actions = remember(viewStateProvider) { QuanoLinActions(viewStateProvider, linkNavigator, analytics) }
    ViewStateConsumer(
        networkStateManager = viewModel(),
        viewStateProvider = viewStateProvider,
        onRefresh = { networkStateManager, coroutineScope ->
            viewStateProvider.handleEvent(
                CommentaryViewEvent.TabEvent(TabEvent.Refresh(networkStateManager, coroutineScope))
            )
        },
        content = { viewState: ComponentList, _ ->
            QuanoLinList(viewState, actions, modifier) { commentary ->
                viewStateProvider.handleEvent(CommentaryViewEvent.AudioEvent(ScreenAction.ChangePlayback(commentary, null)))
            }
        },
        fallback = QuanoLinSingletons.commentaryContent,
    )
}

@Composable
private fun QuanoLinList(viewState: ComponentList, actions: QuanoLinActions, modifier: Modifier, onAudioClick: (BelreRelModel) -> Unit) =
    LsTheme {
        LazyNestedScrollColumn(modifier = modifier) {
            items(items = viewState.components) { component ->
                when (component) {
                    is TabsSecondaryComponentModel -> TabsSecondaryComponent(
                        component,
                        onTabSelected = { index, tabConfig -> actions.selectTab(index, tabConfig) }
                    )
                    is DividersSeparatorComponentModel -> DividersSeparatorComponent(component)
                    is QuanoLinRegularComponentModel -> QuanoLinRegularComponent(component)
                    is MatchDataPlaceholderComponentModel -> MatchDataPlaceholderComponent(model = component)
                    is FpUiComponentWrapper<*> -> (component.fpComponent as? BelreRelRowModel)?.let { row ->
                        MatchInformationRowBelreRelComponent(row, onRowActionClick = { onAudioClick(component.data as BelreRelModel) })
                    }
                    else -> Unit
                }
            }
        }
    }

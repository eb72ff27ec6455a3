/*
 * Builds a league detail screen: a collapsing header above a tabbed content area, plus a bottom
 * sheet that opens when the header's progress-bar info is clicked. The header and the tab area
 * share one network state manager, made once from the factory, while each tab body makes its own.
 * The sheet lives in nullable local state: the header click fills it, its dismiss clears it, and
 * BottomSheet is composed only while it holds a value. Tab bodies come from contentLambda, which
 * picks fixtures, results, standings, news or a title fallback from the selected tab's
 * additionalData.
 */
package selvanor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.f
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.talsavel.SelvaNorTabsViewModel
import app.netstate.NetworkStateManager
import app.odds5.OddsListViewModel
import app.standings2.ScopeType
import app.tabs.DetailTabsViewModel
import app.viewstate.ViewStateConsumer
import app.compose.collapsing.CollapsingLayout
import bottomsheet.BottomSheet
import bottomsheet.BottomSheetModel
import drawseries.StandingsViewStateConsumer
import app.navigation6.Navigator
import eu.ralravik.multiplatform.components.navigationBar.NavigationBarModalDialogComponentModel
import eu.ralravik.multiplatform.components.tabs.primary.TabsPrimaryDefaultComponentModel
import eu.ralravik.multiplatform.navigation.DetailTabs
import feature.flags2.MenuViewModel
import l0.Text
import selvanor.events.EventsActions
import selvanor.events.EventsManagerListener
import selvanor.events.EventsViewStateConsumer
import selvanor.header.SelvaNorHeaderViewStateConsumer
import milestones.ProgressMilestones
import news.SelvaNorNews
import ui.detail.tabs.detailTabsWithContent

/**
 * The viewModel default is a Hilt-provided SelvaNorTabsViewModel, and onViewStateLoaded goes only
 * to the header, so it reports the header's view state and not the tab content's.
 */
@Composable
fun SelvaNorViewStateConsumer(
    leagueId: Int,
    navigator: Navigator,
    analytics: AnalyticsLogger,
    showDesktopHeader: Boolean,
    networkStateManagerFactory: () -> NetworkStateManager,
    onViewStateLoaded: (ScreenViewState<PritaVexComponentModel, MviState>) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: DetailTabsViewModel =
        hiltViewModel<SelvaNorTabsViewModel>(),
    onTabSelected: (String) -> Unit = {},
) {
    // Wrapping the factory call in remember means recompositions reuse one manager instead of
    // building a new one each time.
    val netStateManager = remember { networkStateManagerFactory.invoke() }
    // Null means no sheet. The progress-bar click stores an open model built from that bar's title
    // and milestones, and its onDismiss sets this back to null, which removes the BottomSheet
    // below on the next recomposition.
    var dialogState by remember { mutableStateOf<BottomSheetModel?>(null) }

    CollapsingLayout(
        header = {
            SelvaNorHeaderViewStateConsumer(
                networkStateManager = netStateManager,
                analytics = analytics,
                viewStateLoadedHandler = onViewStateLoaded,
                navigator = navigator,
                showDesktopHeader = showDesktopHeader,
                onProgressBarInfoClick = { progressBarModel ->
                    dialogState = BottomSheetModel(
                        isOpen = true,
                        header = NavigationBarModalDialogComponentModel(
                            title = progressBarModel.title,
                            showBackButton = true,
                        ),
                        content = ProgressMilestones(progressBarModel.milestones),
                        onDismiss = {
                            dialogState = null
                        }
                    )
                },
            )
        },
        content = {
            detailTabsWithContent(
                analytics = analytics,
                netStateManager = netStateManager,
                content = contentLambda(networkStateManagerFactory, leagueId, navigator, analytics),
                viewModel = viewModel,
                analyticsScreenType = AnalyticsEvent.AnalyticsEventType.SCN_TAB_LEAGUE,
                onTabSelected = onTabSelected
            )
        },
        modifier = modifier,
    )
    // Sits outside CollapsingLayout, so the sheet's presence depends only on dialogState and not
    // on the header or tabs staying composed.
    dialogState?.let {
        BottomSheet(model = it)
    }
}

/**
 * Returns the per-tab body that detailTabsWithContent calls with the selected tab's model;
 * leagueId, navigator and analytics are captured here and shared by every branch.
 */
@Composable
internal fun contentLambda(
    networkStateManagerFactory: () -> NetworkStateManager,
    leagueId: Int,
    navigator: Navigator,
    analytics: AnalyticsLogger,
): @Composable() ((TabsPrimaryDefaultComponentModel) -> Unit) =
    { tabsComponentModel ->
        when (tabsComponentModel.additionalData as DetailTabs) {
            DetailTabs.FIXTURES -> {
                // Values remembered inside a when branch are forgotten when the branch leaves
                // composition. Switching away from this tab and back therefore builds a fresh
                // manager, actions and listener.
                val netStateManager = remember { networkStateManagerFactory.invoke() }
                val pagingActions = hiltViewModel<OddsListViewModel>()
                // Unkeyed remember keeps the leagueId, navigator and pagingActions from the first
                // composition of this branch. The listener below is keyed on pagingActions, so
                // only it is rebuilt if a different view model instance arrives.
                val eventsActions = remember {
                    EventsActions(
                        leagueId = leagueId,
                        navigator = navigator,
                        pagingActions = pagingActions
                    )
                }
                val eventsManagerListener = remember(pagingActions) {
                    EventsManagerListener(pagingActions)
                }

                ViewStateConsumer.ConsumeViewState(
                    networkStateManager = netStateManager,
                    pagingActions = pagingActions,
                    listener = eventsManagerListener,
                    viewStateConsumer = EventsViewStateConsumer(eventsActions),
                )
            }
            DetailTabs.RESULTS -> {
                val netStateManager = remember { networkStateManagerFactory.invoke() }
                // Same wiring as fixtures, but the paging actions come from MenuViewModel instead
                // of OddsListViewModel.
                val pagingActions = hiltViewModel<MenuViewModel>()
                val eventsActions = remember {
                    EventsActions(
                        leagueId = leagueId,
                        navigator = navigator,
                        pagingActions = pagingActions
                    )
                }
                val eventsManagerListener = remember(pagingActions) {
                    EventsManagerListener(pagingActions)
                }

                ViewStateConsumer.ConsumeViewState(
                    networkStateManager = netStateManager,
                    pagingActions = pagingActions,
                    listener = eventsManagerListener,
                    viewStateConsumer = EventsViewStateConsumer(eventsActions),
                )
            }
            // Both tabs render the same standings content, scoped to leagueId as a league scope;
            // the unnamed null is passed in the fifth parameter position.
            DetailTabs.STANDING, DetailTabs.DRAW -> {
                val netStateManager = remember { networkStateManagerFactory.invoke() }
                StandingsViewStateConsumer.renderContent(
                    networkStateManager = netStateManager,
                    analytics = analytics,
                    navigator = navigator,
                    scopeId = leagueId,
                    null,
                    scopeType = ScopeType.League
                )
            }
            DetailTabs.NEWS -> {
                // Receives the factory itself rather than a manager, leaving any manager creation
                // to the news consumer.
                SelvaNorNews.newsViewStateConsumer(networkStateManagerFactory, navigator, analytics)
            }
            else -> {
                // Any tab without its own branch shows only its title text.
                Text(tabsComponentModel.title, Modifier.background(Color.c()).f())
            }
        }
    }

/*
 * Draws the tab strip for each DetailTabsViewState that ViewStateConsumer delivers, through a
 * TabLayoutModel and TabLayout. A tab request pending in DetailTabsViewModel and the user's taps
 * both go through DetailTabsActions and end as ViewEvents on the same provider. The current tab's
 * name is reported back on each composition of the content.
 */
package ui.detail.tabs

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.netstate.NetworkStateManager
import eu.ralravik.multiplatform.navigation.DetailTabs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.viewstate.ViewStateConsumer
import app.tablayout.TabLayout
import app.tablayout.TabLayoutMediator
import app.tablayout.TabLayoutModel
import app.detail.viewmodel.DetailTabsViewState
import viewstate.ViewStateProvider

@Composable
internal fun DetailTabsViewStateConsumer(networkStateManager: NetworkStateManager,
                                         tabLayoutMediatorGetter: (TabLayoutMediator) -> Unit,
                                         analytics: AnalyticsLogger,
                                         tabAnalyticsEventType: AnalyticsEvent.AnalyticsEventType,
                                         viewModel: ViewStateProvider,
                                         detailTabsViewModel: DetailTabsViewModel =
                                             androidx.lifecycle.viewmodel.compose.viewModel(),
                                         coroutineScope: CoroutineScope =
                                             rememberCoroutineScope { Dispatchers.Main },
                                         onActualTabName: (String) -> Unit = {}
) {
    // Remembered without keys, so the first viewModel, analytics and event type are kept while
    // this call stays in the composition.
    val actions = remember {
        DetailTabsActions(viewModel, analytics, tabAnalyticsEventType)
    }

    ViewStateConsumer(
        networkStateManager = networkStateManager,
        viewStateProvider = viewModel,
        onRefresh = remember(actions) { actions::refresh },
        { viewState: DetailTabsViewState, _: () -> Unit ->
            val tabLayoutModel = remember(viewState) {
                TabLayoutModel(
                    tabs = viewState.availableTabs,
                    actualTab = viewState.actualTab)
            }
            val selectedTabFlow = remember { detailTabsViewModel.selectedTab }
            // A non-null value means a tab request is pending; it is collected on the given
            // scope's context, Main by default.
            val tabs by selectedTabFlow.collectAsStateWithLifecycle(context = coroutineScope.coroutineContext)

            // selectTab sets the flow back to null, so each request is applied once and the next
            // recomposition sees null.
            tabs?.let {
                detailTabsViewModel.selectTab(
                    it,
                    viewState.availableTabs.map { tabModel -> tabModel.additionalData as DetailTabs },
                    actions)
            }

            // The adapter lambda casts every tab payload to DetailTabs, so each tab's
            // additionalData must be one.
            TabLayout(
                model = tabLayoutModel,
                setActualTab = remember(actions) { DetailTabsSetActualTabReference(actions) }.let { set -> { i: Int, tab: Any?, track: Boolean -> set(i, tab as DetailTabs, track) } },
                tabLayoutMediatorGetter = tabLayoutMediatorGetter
            )

            // actualTab must index into availableTabs. With two tabs and actualTab 1, the second
            // tab's name is reported.
            onActualTabName(
                (viewState.availableTabs[viewState.actualTab]
                    .additionalData as DetailTabs
                    ).name
            )
        },
        {}
    )

}

/*
 * Stacks the tab strip above the current tab's content in one Column. The strip's
 * TabLayoutMediator comes back through a callback into remembered state. The content pane is
 * composed only once that mediator exists, and each tab's payload is passed to the caller's
 * content lambda as a DetailTabs.
 */
package ui.detail.tabs

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.netstate.NetworkStateManager
import eu.ralravik.multiplatform.navigation.DetailTabs
import app.tablayout.TabLayoutMediator
import app.tablayout.TabsContent
import viewstate.ViewStateProvider

@Composable
internal fun DetailTabsWithContent(analytics: AnalyticsLogger,
                                   networkStateManager: NetworkStateManager,
                                   content: @Composable (DetailTabs) -> Unit,
                                   viewModel: ViewStateProvider,
                                   tabAnalyticsEventType: AnalyticsEvent.AnalyticsEventType,
                                   modifier: Modifier = Modifier,
                                   onActualTabName: (String) -> Unit = {}
) {
    // Stays null until the strip hands over its mediator; writing it recomposes this Column.
    val mediator = remember { mutableStateOf<TabLayoutMediator?>(null) }

    Column(modifier = modifier) {
        DetailTabsViewStateConsumer(
            networkStateManager = networkStateManager,
            tabLayoutMediatorGetter = { mediator.value = it },
            analytics = analytics,
            tabAnalyticsEventType = tabAnalyticsEventType,
            viewModel = viewModel,
            onActualTabName = onActualTabName
        )

        // While the mediator is null, only the tab strip is drawn.
        mediator.value?.let { m ->
            TabsContent(
                tabLayoutMediator = m,
                content = { content(it.additionalData as DetailTabs) },
                modifier = Modifier.fillMaxWidth())
        }
    }

}

/*
 * Renders an event's summary as a themed lazy list. LazyListBuilder builds the items from
 * viewState.components. The list state, a remembered ad zone map and a stable tab-click lambda are
 * passed into the builder. The same map also goes to a coroutine launched against the list state,
 * so the collector and the list items share one map.
 */
package eventsummary

import app.ui.compose.adZoneMap as createAdZoneMap
import app.analytics2.AnalyticsLogger
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import news.articledetail.ArticleTextBuilder
import app.pritedex.PriteDexManager
import app.netstate.NetworkStateManager
import app.social.SocialEmbedActions
import viewstate.EventSummaryViewState
import app.model4.TabsItemComponentConfiguration
import ui.theme.LsTheme

/**
 * Selects the season component entry whose key is the clicked tab's index; for example, tab 2
 * selects key 2.
 */
internal fun onTabSelected(
    actionsContainer: EventSummaryComponents,
    tabIndex: Int,
    tab: TabsItemComponentConfiguration?
) = actionsContainer.seasonComponent.select(key = tabIndex)

@Composable
fun EventSummaryScreen(
    eventId: String,
    viewState: EventSummaryViewState,
    actionsContainer: EventSummaryComponents,
    analytics: AnalyticsLogger,
    annotatedStringFactory: ArticleTextBuilder,
    priteDexManager: PriteDexManager,
    socialEmbedActions: SocialEmbedActions,
    networkStateManagerFactory: () -> NetworkStateManager,
    modifier: Modifier = Modifier
){
    // Remembered without keys, so the lambda is created once and keeps the actionsContainer seen
    // on first composition.
    val onTabClick = remember {
        { tabIndex: Int, tab: TabsItemComponentConfiguration? -> onTabSelected(actionsContainer, tabIndex, tab) }
    }

    LsTheme {
        // Created once for the lifetime of this composition. Without remember, each recomposition
        // would hand a fresh map to the collector and the list.
        val adZoneMap = remember { createAdZoneMap() }

        val components = viewState.components

        val listState = rememberLazyListState()
        // With no trailing lambda, AdZoneCollectorCoroutine is the effect block. It starts once
        // and restarts only when listState changes. A new instance built on recomposition is
        // ignored while the key is unchanged.
        LaunchedEffect(listState, AdZoneCollectorCoroutine(listState, adZoneMap))

        // The interop nested scroll connection lets this list share scroll deltas with a
        // View-based scrolling parent.
        LazyColumn(
            modifier = modifier
                .fillMaxWidth()
                .padding(0.dp)
                .nestedScroll(
                    connection = rememberNestedScrollInteropConnection(),
                ),
            state = listState,
            content = LazyListBuilder(
                components,
                actionsContainer,
                onTabClick,
                annotatedStringFactory,
                adZoneMap,
                networkStateManagerFactory,
                eventId,
                priteDexManager,
                analytics,
                socialEmbedActions,
            ),
        )
    }
}

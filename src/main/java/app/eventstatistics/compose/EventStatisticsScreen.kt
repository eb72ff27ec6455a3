/*
 * Renders a ComponentList as one themed lazy column, sending each model by its type to the
 * matching composable; a model of any other type renders nothing. The ad zones are collected in
 * one map kept across recompositions, and every embedded ad reports to it under its own zoneType.
 * Tab taps go back to the caller through onTabSelected, with the tab's index and configuration.
 */
package app.eventstatistics.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import app.matchstatistics.MatchStatisticsComponent
import app.model4.TabsItemComponentConfiguration
import app.ui.compose.adZoneMap
import app.ui.compose.zoneCollector
import components.ComponentList
import components.ads.AdsEmbeddedComponent
import dividers.DividersSeparatorComponent
import eu.ralravik.multiplatform.components.ads.AdsEmbeddedComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.eventStatistics.MatchStatisticsComponentModel
import eu.ralravik.multiplatform.components.headers.list.main.HeadersListMainComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryComponentModel
import headercomponents.HeadersListMainComponent
import ui.components.tabs.TabsSecondaryComponent
import ui.theme.LsTheme

/**
 * The statistics tab: the components StatisticsModelMapper builds (tab strip, group headers,
 * dividers, statistic rows, banners) in one list.
 */
@Composable
fun EventStatisticsScreen(
    componentList: ComponentList,
    onTabSelected: (Int, TabsItemComponentConfiguration?) -> Unit,
    modifier: Modifier = Modifier
) = LsTheme {
    // remember keeps this one map for as long as the screen stays in composition, so what the ads
    // have reported outlives recomposition; without it each recomposition would start an empty
    // map.
    val adZonesMap = remember { adZoneMap() }

    // The nested scroll interop connection passes this list's scrolling on to a View-based nested
    // scrolling parent that hosts the Compose content.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .nestedScroll(rememberNestedScrollInteropConnection())
    ) {
        // Ads take their zoneType as content type, so the list reuses an item's composition only
        // between ads of the same zone; every other model shares the null type. No key is given,
        // so items are keyed by their position.
        items(
            items = componentList.components,
            contentType = { if (it is AdsEmbeddedComponentModel) it.zoneType else null }
        ) { item ->
            when (item) {
                is TabsSecondaryComponentModel -> TabsSecondaryComponent(
                    model = item,
                    onTabSelected = onTabSelected,
                    modifier = Modifier.fillMaxWidth()
                )

                is HeadersListMainComponentModel -> HeadersListMainComponent(model = item)

                is DividersSeparatorComponentModel -> DividersSeparatorComponent(model = item)

                is MatchStatisticsComponentModel -> MatchStatisticsComponent(item)

                is AdsEmbeddedComponentModel -> AdsEmbeddedComponent(
                    model = item,
                    showBackgroundSecondary = false,
                    onAdvertZone = adZonesMap.zoneCollector(item.zoneType),
                )

                else -> {}
            }
        }
    }
}

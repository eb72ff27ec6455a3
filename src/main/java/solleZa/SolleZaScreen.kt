/*
 * Renders a ComponentList as a scrolling column, mapping each model type to its composable, and
 * keeps embedded adverts attached only while they are on screen. Ad items receive collectors built
 * from a remembered zone map. A snapshot flow over the list layout yields the set of visible ad
 * zone types. Each emission reattaches the ad views of visible zones and removes all others. The
 * per-item contentType is what links layout info back to an ad zone.
 */
package solleZa

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import app.ads2.AdZoneType
import app.ui.compose.adZoneMap
import app.ui.compose.zoneCollector
import app.model4.TabsItemComponentConfiguration
import eu.ralravik.multiplatform.components.ads.AdsEmbeddedComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.h2h.MatchRowH2HComponentModel
import eu.ralravik.multiplatform.components.footers.FootersDropdownComponentModel
import eu.ralravik.multiplatform.components.headers.list.main.HeadersListMainComponentModel
import eu.ralravik.multiplatform.components.match.MatchDataPlaceholderComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryComponentModel
import headercomponents.HeadersListMainComponent
import components.ads.AdsEmbeddedComponent
import ui.components.footers.FootersDropdownComponent
import dimens.MatchRowH2HComponent
import ui.components.match.MatchDataPlaceholderComponent
import ui.components.tabs.TabsSecondaryComponent
import ui.theme.LsTheme
import components.ComponentList

/**
 * Callbacks go straight to the matching components; model types with no branch below render
 * nothing, though they still occupy a list slot.
 */
@Composable
internal fun SolleZaScreen(
    viewState: ComponentList,
    onTabSelected: (Int, TabsItemComponentConfiguration?) -> Unit,
    onShowMoreClicked: (key: String) -> Unit,
    onItemClicked: (key: String) -> Unit,
    modifier: Modifier = Modifier
) = LsTheme {
    // Remembered so one map survives recomposition; the ad items and the visibility effect must
    // share the same instance.
    val adZonesMap = remember { adZoneMap() }
    // Also serves as the LaunchedEffect key, so the collector restarts only if this state object
    // changes.
    val lazyListState = rememberLazyListState()

    // Tells each advert zone whether its item is currently visible in the list.
    LaunchedEffect(key1 = lazyListState) {
        // snapshotFlow reruns this block when the layout info it reads changes and emits only when
        // the new set is unequal to the previous one, so scrolling among the same visible zones
        // triggers nothing.
        snapshotFlow {
            val visibleZones = LinkedHashSet<AdZoneType>()
            for (itemInfo in lazyListState.layoutInfo.visibleItemsInfo) {
                // Only AdsEmbeddedComponentModel items are given a contentType (their zoneType);
                // every other item has null, so this picks out visible adverts.
                if (itemInfo.contentType is AdZoneType) {
                    visibleZones.add(itemInfo.contentType as AdZoneType)
                }
            }
            visibleZones
        }
            .collect { zones ->
                for ((zoneType, zone) in adZonesMap) {
                    if (zones.contains(zoneType)) {
                        zone.reattachAdView()
                    } else {
                        zone.removeAdView()
                    }
                }
            }
    }

    // The list fills the available width and height; a caller's modifier can still constrain its
    // size.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .nestedScroll(rememberNestedScrollInteropConnection()),
        state = lazyListState
    ) {
        // No key lambda is given, so items are identified by position; contentType groups ad items
        // by zone type and feeds the visibility check above.
        items(
            items = viewState.components,
            contentType = { if (it is AdsEmbeddedComponentModel) it.zoneType else null }
        ) { item ->
            when (item) {
                is TabsSecondaryComponentModel -> TabsSecondaryComponent(
                    model = item,
                    onTabSelected = onTabSelected,
                    modifier = Modifier.fillMaxWidth()
                )

                is HeadersListMainComponentModel -> HeadersListMainComponent(
                    model = item,
                )

                is MatchDataPlaceholderComponentModel -> MatchDataPlaceholderComponent(
                    model = item,
                )

                is MatchRowH2HComponentModel -> MatchRowH2HComponent(
                    model = item,
                    onItemClicked = onItemClicked,
                )

                is FootersDropdownComponentModel -> FootersDropdownComponent(
                    model = item,
                    onClick = onShowMoreClicked,
                    modifier = Modifier.fillMaxWidth(),
                )

                is AdsEmbeddedComponentModel -> AdsEmbeddedComponent(
                    model = item,
                    showBackgroundSecondary = false,
                    onAdvertZone = adZonesMap.zoneCollector(item.zoneType),
                )

                else -> {

                }
            }
        }
    }
}

/*
 * Shows a match lineups view state as a themed, scrolling list. Each component model is drawn by
 * its matching composable, and player taps go to a navigation callback. Ad rows use their zone
 * type as the lazy list content type. A side effect reads the visible items and attaches or
 * detaches each ad zone's view as it scrolls in or out. A second effect binds an in-app message
 * trigger when player stats cards become showable. The remembered ad zone map is shared between
 * the ad rows and the visibility effect.
 */
package app.lineups3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import app.analytics2.TriggerEvent
import app.inappmessage2.Controller
import app.lineups.substitutions.MatchLineupsParticipantRowComponent
import app.match.lineups.MatchLineupsSubstitutionsComponent
import app.match.lineups.MatchLineupsFieldComponent
import app.ui.compose.zoneCollector
import app.ui.compose.adZoneMap
import components.ads.AdsEmbeddedComponent
import eu.ralravik.multiplatform.components.ads.AdsEmbeddedComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.list.main.HeadersListMainComponentModel
import eu.ralravik.multiplatform.components.match.MatchDataPlaceholderComponentModel
import eu.ralravik.multiplatform.components.match.lineups.MatchLineupsFieldComponentModel
import eu.ralravik.multiplatform.components.match.lineups.MatchLineupsSubstitutionsComponentModel
import eu.ralravik.multiplatform.components.match.lineups.participant.MatchLineupsParticipantRowComponentModel
import eu.ralravik.multiplatform.components.tabs.tertiary.TabsTertiaryComponentModel
import headercomponents.HeadersListMainComponent
import lineups.LineupsComponentsViewState
import dividers.DividersSeparatorComponent
import ui.components.match.MatchDataPlaceholderComponent
import ui.tabs.tertiary.TabsTertiaryComponent
import ui.theme.LsTheme

/**
 * The Boolean passed to handlePlayerNavigation is the stats card flag, narrowed per row below; the
 * modifier applies only to the list.
 */
@Composable
fun LineupsScreen(
    viewState: LineupsComponentsViewState,
    inAppMessagingDisplay: Controller,
    onTabSelected: (Int, Any?) -> Unit,
    handlePlayerNavigation: (String, Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    LsTheme {
        // Keyed on the flag, so the bind runs on first composition with true and again on each
        // false-to-true change; turning false unbinds nothing here.
        LaunchedEffect(viewState.canShowPlayerStatsCard) {
            if (viewState.canShowPlayerStatsCard) {
                inAppMessagingDisplay.bind(TriggerEvent.EPS_PROMO_LINEUPS_DIALOG_TRIGGER)
            }
        }
        // Remembered without keys, so recompositions keep one map instance that both the rows and
        // the visibility effect use.
        val adZones = remember { adZoneMap() }
        val listState = rememberLazyListState()
        val components = viewState.components
        // Both keys are remembered objects, so this collection starts once and runs until the
        // screen leaves composition.
        LaunchedEffect(listState, adZones) {
            // manage AdView for visible part of list, attach if section visible in viewport, remove otherwise
            snapshotFlow {
                // Rows whose content type is null, meaning non-ad rows, are dropped by the safe
                // cast. snapshotFlow emits only when the set changes, so scrolling with the same
                // ad zones visible causes no calls.
                listState.layoutInfo.visibleItemsInfo
                    .mapNotNull { it.contentType as? AdZoneType }
                    .toSet()
            }.collect { visibleAdZones ->
                adZones.forEach { (zoneType, advert) ->
                    if (zoneType in visibleAdZones) {
                        // Each mapped zone gets exactly one call per emission, visible or not.
                        advert.reattachAdView()
                    } else {
                        // This also runs for zones whose rows have never appeared.
                        advert.removeAdView()
                    }
                }
            }
        }
        // The interop connection lets this list take part in nested scrolling with a surrounding
        // view-based scrolling parent.
        LazyColumn(
            state = listState,
            modifier = modifier
                .fillMaxWidth()
                .padding(0.dp)
                .nestedScroll(rememberNestedScrollInteropConnection())
        ) {
            // Content type is the ad zone type for ad rows and null otherwise, which the
            // visibility effect relies on. Participant rows navigate with stats enabled only when
            // both the screen flag and the row's isClickable are true.
            items(
                count = components.size,
                contentType = { index -> (components[index] as? AdsEmbeddedComponentModel)?.zoneType }
            ) { index ->
                when (val legoModel = components[index]) {
                    is TabsTertiaryComponentModel -> TabsTertiaryComponent(legoModel, onTabSelected, Modifier.fillMaxWidth())
                    is MatchLineupsFieldComponentModel -> MatchLineupsFieldComponent(legoModel, { handlePlayerNavigation(it, viewState.canShowPlayerStatsCard) })
                    is MatchDataPlaceholderComponentModel -> MatchDataPlaceholderComponent(legoModel)
                    is HeadersListMainComponentModel -> HeadersListMainComponent(legoModel)
                    is DividersSeparatorComponentModel -> DividersSeparatorComponent(legoModel)
                    is MatchLineupsParticipantRowComponentModel -> MatchLineupsParticipantRowComponent(legoModel, { handlePlayerNavigation(it, viewState.canShowPlayerStatsCard && legoModel.configuration.isClickable) })
                    is MatchLineupsSubstitutionsComponentModel -> MatchLineupsSubstitutionsComponent(legoModel, { handlePlayerNavigation(it, viewState.canShowPlayerStatsCard) })
                    is AdsEmbeddedComponentModel -> {
                        // The collector is built from the shared map for this row's zone type,
                        // tying the row to the effect's attach and detach calls.
                        AdsEmbeddedComponent(
                            model = legoModel,
                            modifier = Modifier,
                            showBackgroundSecondary = false,
                            onAdvertZone = adZones.zoneCollector(legoModel.zoneType)
                        )
                    }
                }
            }
        }
    }
}

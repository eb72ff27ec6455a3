/*
 * Shows an always-open bottom sheet with two homepage variants, competitions and matches, and
 * marks the current one. Taps and dismissal go to the caller's callbacks. The sheet keeps no state
 * of its own, so the caller decides what is selected and whether the sheet is composed at all. A
 * separate helper fills sport and page source params on the analytics logger and then tracks an
 * event list screen event.
 */
package app.lorlefen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.feature.ResourceIds2
import app.ui.rowselection.ListRowSelectionBottomSheetModel
import app.ui.rowselection.ListRowSelectionBottomSheetModel.RowSelectionItem
import bottomsheet.BottomSheet
import bottomsheet.BottomSheetModel
import eu.ralravik.multiplatform.components.listRow.ListRowLabelsComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLeadingContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLeftContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowSelectComponentModel
import eu.ralravik.multiplatform.components.navigationBar.NavigationBarModalDialogComponentModel

/**
 * Bottom sheet for choosing the homepage variant: all competitions or all matches.
 */
@Composable
fun HomepageVariantBottomSheetScreen(
    selected: String,
    onDismiss: () -> Unit,
    onCompetitionsClick: () -> Unit,
    onMatchesClick: () -> Unit
) {
    // isOpen is fixed to true, so hiding the sheet rests on the caller no longer composing it, for
    // example after onDismiss. Each row is marked selected only when selected matches its literal
    // exactly. For example, "ALL_MATCHES" ticks the second row, and any other string leaves both
    // rows unticked.
    val model = BottomSheetModel(
        isOpen = true,
        header = NavigationBarModalDialogComponentModel(
            title = stringResource(ResourceIds2.variant_sheet_title),
            hasSeparator = true
        ),
        content = ListRowSelectionBottomSheetModel(listOf(
            RowSelectionItem(
                rowSelect = ListRowSelectComponentModel(
                    leftContent = ListRowLeftContentComponentModel(
                        leadingContent = ListRowLeadingContentComponentModel.None,
                        labels = ListRowLabelsComponentModel(
                            firstLabel = stringResource(ResourceIds2.variant_sheet_item_competitions_title),
                            tone = ListRowLabelsComponentModel.Tone.PRIMARY,
                            prominence = ListRowLabelsComponentModel.Prominence.DOMINANT,
                        )
                    ),
                    isSelected = (selected == "ALL_COMPETITIONS"),
                    isEnabled = true,
                ),
                onItemClick = onCompetitionsClick,
            ),
            RowSelectionItem(
                rowSelect = ListRowSelectComponentModel(
                    leftContent = ListRowLeftContentComponentModel(
                        leadingContent = ListRowLeadingContentComponentModel.None,
                        labels = ListRowLabelsComponentModel(
                            firstLabel = stringResource(ResourceIds2.variant_sheet_item_matches_title),
                            tone = ListRowLabelsComponentModel.Tone.PRIMARY,
                            prominence = ListRowLabelsComponentModel.Prominence.DOMINANT,
                        )
                    ),
                    isSelected = (selected == "ALL_MATCHES"),
                    isEnabled = true,
                ),
                onItemClick = onMatchesClick,
            )
        )),
        onDismiss = onDismiss,
    )

    BottomSheet(model = model)
}

/**
 * All params are set first so that they are in place when the event is tracked on the last line.
 * The same pageSource string is written as the tournament, stage and template id alike, while
 * sportId goes in as an int param.
 */
fun trackEventList(analytics: AnalyticsLogger, sportId: Int, pageSource: String) {
    analytics.setIntParam(AnalyticsEvent.AnalyticsParam.SPORT_ID, sportId)
    analytics.setNullableStringParam(AnalyticsEvent.AnalyticsParam.TOURNAMENT_ID, pageSource)
    analytics.setNullableStringParam(AnalyticsEvent.AnalyticsParam.TOURNAMENT_STAGE_ID, pageSource)
    analytics.setNullableStringParam(AnalyticsEvent.AnalyticsParam.TOURNAMENT_TEMPLATE_ID, pageSource)
    analytics.trackUserProperty(AnalyticsEvent.AnalyticsEventType.SCN_EVENT_LIST)
}

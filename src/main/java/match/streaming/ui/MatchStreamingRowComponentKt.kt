/*
 * Lays out a match's streaming badges as a wrapping row: each model item becomes one badge, and
 * all badges share the same click callback.
 */
package match.streaming.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import badges.match.BadgesMatchStreamComponent
import eu.ralravik.multiplatform.components.match.streaming.MatchStreamingRowComponentModel
import ui.theme.LsTheme as AppTheme

/**
 * FlowRow is an experimental layout API, which is why the opt-in is needed.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MatchStreamingRowComponent(
    model: MatchStreamingRowComponentModel,
    onCellClicked: (ComponentOnCellAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column {
        // The caller's modifier goes on the FlowRow rather than the outer Column, and the padding
        // is chained after it.
        FlowRow(
            modifier = modifier.padding(
                start = AppTheme.dimens.dp8,
                end = AppTheme.dimens.dp8,
                top = AppTheme.dimens.topSpacing,
            ),
            // The same gap is used between items and between rows
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.xs),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.xs)
        ) {
            // Badges keep the model's item order; an empty list draws no badges.
            model.items.forEach { cell ->
                BadgesMatchStreamComponent(cell, onCellClicked)
            }
        }
    }
}

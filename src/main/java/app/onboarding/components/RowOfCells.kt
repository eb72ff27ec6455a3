/*
 * Draws one grid row of participant cards that share its width through weight 1 and pass clicks to
 * clickAction. The row adds bottom spacing and cellSpacing on each side, and each card adds
 * cellSpacing on both sides too, so the outer edges and the gaps between cards all measure twice
 * cellSpacing.
 */
package app.onboarding.components

import actions.ComposableItemsLambda
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import onboarding.components.GridCellParticipantCardComponent
import ui.theme.LsTheme as AppTheme

@Composable
fun RowOfCells(
    model: GridItemModel,
    cellCount: Int,
    clickAction: ComposableItemsLambda,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .padding(bottom = AppTheme.dimens.rowSpacing)
            .padding(horizontal = AppTheme.dimens.cellSpacing)
    ) {
        model.cells.forEach { card ->
            GridCellParticipantCardComponent(
                model = card,
                modifier = Modifier
                    .padding(horizontal = AppTheme.dimens.cellSpacing)
                    .weight(1f),
                onItemClick = clickAction
            )
        }
        // Empty weighted slots keep a short row's cells as wide as those of a full row
        if (model.cells.size < cellCount)
            // For example, with cellCount 3 and one card, two spacers are added and the card takes
            // a third of the width. A row with more cells than cellCount gets no spacers.
            repeat(cellCount - model.cells.size) {
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = AppTheme.dimens.cellSpacing)
                )
            }
    }
}

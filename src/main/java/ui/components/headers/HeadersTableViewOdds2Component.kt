/*
 * Draws a 24 dp header row of odds-table column names, packed to the right and sized by each
 * value's type. HeadersTableViewOdds2Component paints the strip and may reserve a card-width
 * spacer on the left. ColumnNames then fills the remaining width, asking valueModifier for a
 * sizing modifier for each value and drawing that value with HeadersTableViewOdds2ValueComponent.
 * The withSpacer flag is read twice: once for the leading card-width spacer and once for an extra
 * gap inside the names row.
 */
package ui.components.headers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewOdds2ComponentModel
import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewOdds2ValueComponentModel
import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewOdds2ValueComponentModel.ValueType
import ui.theme.LsTheme
import ui.tokens.DimensionTokens

@Composable
private fun ColumnNames(model: HeadersTableViewOdds2ComponentModel) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(LsTheme.spacings.columnGap, Alignment.End),
    ) {
        // This spacer is followed by its own columnGap from spacedBy, so it shifts the names by
        // twice the gap.
        if (model.withSpacer) Spacer(modifier = Modifier.width(LsTheme.spacings.columnGap))
        model.values.forEach {
            HeadersTableViewOdds2ValueComponent(
                modifier = valueModifier(this, it),
                model = it
            )
        }
    }
}

/**
 * RowScope is passed in because weight exists only inside that scope.
 */
private fun valueModifier(scope: RowScope, model: HeadersTableViewOdds2ValueComponentModel) =
    when (model.type) {
        ValueType.ODDS -> scope.run {
            // Leftover width is shared among ODDS columns, and each column is clamped to 64 to 90
            // dp. For example, 240 dp shared by three columns gives 80 dp each, while 300 dp would
            // give 100 dp each, clamped to 90. With fill set to false, a column is never stretched
            // past its share.
            Modifier
                .widthIn(64.dp, 90.dp)
                .fillMaxWidth()
                .weight(1f, false)
        }

        // The layout reserves 44 dp, but unbounded wrapping lets a longer label measure at full
        // width. The label stays centred on the slot and spills over instead of being ellipsized.
        ValueType.TEXT -> Modifier
            .width(44.dp)
            .wrapContentWidth(unbounded = true)

        // A fixed 100 dp slot, so longer text is cut with an ellipsis.
        ValueType.TEXT_LARGE -> Modifier.width(100.dp)
    }

@Composable
fun HeadersTableViewOdds2Component(
    model: HeadersTableViewOdds2ComponentModel,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(24.dp)
            .background(LsTheme.colors.background.tableHeader)
            .padding(horizontal = LsTheme.spacings.horizontalPadding),
        verticalAlignment = Alignment.CenterVertically,
    )
    {
        if (model.withSpacer)
            // This spacer takes cardWidthLarge before ColumnNames, leaving the names only the
            // remaining width.
            Spacer(modifier = Modifier.width(DimensionTokens.cardWidthLarge))
        ColumnNames(model = model)
    }
}

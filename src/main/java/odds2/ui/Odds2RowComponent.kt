/*
 * Lays out one bookmaker offer row: an optional logo on the left, then a right-aligned line of
 * odds cells. Odds2RowComponent pads the row and passes its model to Odds2CellsContainer. That
 * function drops null cells and tells Odds2Cells whether a logo comes first. containerModifier
 * picks each cell's width rule from the cell's status, and one onClick callback reaches both the
 * logo and every cell.
 */
package odds2.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import eu.ralravik.multiplatform.components.odds2.Odds2ContainerComponentModel
import eu.ralravik.multiplatform.components.odds2.Odds2ContainerComponentModel.Status
import eu.ralravik.multiplatform.components.odds2.Odds2RowComponentModel
import odds2.OddsConfigurationModel as ParcelableDataHolder
import ui.theme.LsTheme

@Composable
internal fun Odds2Cells(
    cells: List<Odds2ContainerComponentModel>,
    onClick: (ParcelableDataHolder?) -> Unit,
    showGamblingLogoInfo: Boolean,
) {
    Row(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.spacedBy(LsTheme.spacings.cellGap, Alignment.End),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a logo present, spacedBy adds a further cellGap after this spacer, so at least
        // twice cellGap separates the logo from the first cell.
        if (showGamblingLogoInfo) Spacer(Modifier.width(LsTheme.spacings.cellGap))
        cells.forEach {
            // The modifier is built inside this RowScope, which lets containerModifier apply
            // weight.
            Odds2ContainerComponent(model = it, onClick = onClick, modifier = containerModifier(model = it))
        }
    }
}

@Composable
internal fun Odds2CellsContainer(
    model: Odds2RowComponentModel,
    onClick: (ParcelableDataHolder?) -> Unit,
) {
    Row(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        model.logoModel?.let {
            Odds2LogoComponent(model = it, onClick = onClick)
        }
        // Null entries in oddsValues are dropped, so a row whose values are all null still shows
        // the logo but no cells.
        Odds2Cells(
            cells = model.oddsValues.filterNotNull(),
            onClick = onClick,
            showGamblingLogoInfo = model.logoModel != null,
        )
    }
}

/**
 * This component is used to display the bookmaker's offer
 */
@Composable
fun Odds2RowComponent(
    model: Odds2RowComponentModel,
    onClick: (ParcelableDataHolder?) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                horizontal = LsTheme.spacings.rowHorizontalPadding,
                vertical = LsTheme.spacings.rowVerticalPadding,
            ),
        verticalArrangement = Arrangement.spacedBy(LsTheme.spacings.rowContentGap),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Odds2CellsContainer(
            model = model,
            onClick = onClick,
        )
    }
}

/**
 * Odds statuses get a width between 64 and 90 dp and weight 1 without forced fill. For example,
 * with 240 dp free after the gaps, three such cells take 80 dp each; with 600 dp, each stops at 90
 * dp. TEXT keeps its content width, and TEXT_LARGE is fixed at 100 dp.
 */
internal fun RowScope.containerModifier(model: Odds2ContainerComponentModel) =
    when (model.status) {
        Status.PRE_MATCH, Status.LIVE, Status.PREFERRED, Status.WINNING, Status.POST_MATCH -> Modifier
            .widthIn(64.dp, 90.dp)
            .fillMaxWidth()
            .weight(1f, fill = false)
        Status.TEXT -> Modifier
        Status.TEXT_LARGE -> Modifier.width(100.dp)
    }

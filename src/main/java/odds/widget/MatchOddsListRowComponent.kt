/*
 * Lays out a match's odds as a logo followed by one or two horizontal lines of odds cells.
 * MatchOddsListRowComponent adds outer padding and centering, OddsCellsContainer puts the logo
 * beside a column and decides how to split the odds values, and EventSummaryOddsCells draws each
 * line. The same onClick is passed down unchanged to the logo and to every cell. Whether the first
 * cell of a line gets leading spacing depends on whether the logo model has an image.
 */
package odds.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import eu.ralravik.multiplatform.components.eventDetail.widget.odds.MatchOddsListRowComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.odds.OddsContainerComponentModel
import odds2.OddsConfigurationModel
import ui.theme.LsTheme as AppTheme

/**
 * Every cell gets weight(1f), so n cells split the line's width equally; for example, three cells
 * take a third each. An empty list draws an empty row.
 */
@Composable
fun EventSummaryOddsCells(
    list: List<OddsContainerComponentModel>,
    onClick: (OddsConfigurationModel) -> Unit,
    isClickable: Boolean,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        list.forEachIndexed { index, model ->
            // The first cell gets no leading spacing unless isClickable is set
            val modifierPadding = if (!isClickable && index == 0) {
                Modifier.weight(1f)
            } else {
                Modifier
                    .weight(1f)
                    .padding(start = AppTheme.spacings.oddsCellSpacing)
            }
            OddsContainerComponent(model = model, onClick = onClick, modifier = modifierPadding)
        }
    }
}

@Composable
fun MatchOddsListRowComponent(
    model: MatchOddsListRowComponentModel,
    onClick: (OddsConfigurationModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // The horizontal padding is applied after fillMaxWidth, so the cells are inset from the row's
    // full width rather than widening it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = AppTheme.spacings.medium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacings.columnSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        OddsCellsContainer(model, onClick)
    }
}

@Composable
fun OddsCellsContainer(
    model: MatchOddsListRowComponentModel,
    onClick: (OddsConfigurationModel) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        OddsLogoComponent(model = model.logoModel, onClick = onClick)
        Column(
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.small.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Exactly four values are split into two lines: the first two, then the last two. Any
            // other count, including zero, goes on a single line, so three values give one line of
            // three.
            if (model.oddsValues.size == 4) {
                val twoOdds = (model.oddsValues as List<OddsContainerComponentModel>).take(2)
                // The flag is true when logoImage is non-null. In that case the first cell of each
                // line keeps its start spacing, which separates it from the logo.
                EventSummaryOddsCells(twoOdds, onClick, model.logoModel.logoImage != null)
                EventSummaryOddsCells((model.oddsValues as List<OddsContainerComponentModel>).drop(2), onClick, model.logoModel.logoImage != null)
            } else {
                EventSummaryOddsCells(model.oddsValues as List<OddsContainerComponentModel>, onClick, model.logoModel.logoImage != null)
            }
        }
    }
}

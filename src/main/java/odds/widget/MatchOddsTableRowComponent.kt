/*
 * Draws one clickable table row of odds: the logo at the start, a flexible spacer, then one
 * fixed-size box for each odds value. The boxes are pushed to the end of the row. The whole row
 * reports clicks through a single no-argument callback and carries a test tag derived from its
 * model.
 */
package odds.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import eu.ralravik.multiplatform.components.eventDetail.widget.odds.MatchOddsTableRowComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.odds.OddsValueComponentModel
import app.text.links.withComponentTestTag
import ui.theme.LsTheme as AppTheme

@Composable
fun MatchOddsTableRowComponent(
    model: MatchOddsTableRowComponentModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .clickable { onClick() }
            .withComponentTestTag(model),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Unlike the list row, no onClick is passed to the logo here. The row's clickable modifier
        // wraps it instead.
        OddsLogoComponent(
            model = model.logoModel,
            modifier = Modifier
                .padding(
                    start = AppTheme.spacings.medium,
                    top = AppTheme.spacings.small,
                    bottom = AppTheme.spacings.small
                )
        )
        // The weighted spacer takes all the width the logo and the value boxes leave, which pushes
        // the boxes to the end edge.
        Spacer(modifier = Modifier.weight(1f))
        // Each value sits in a box of SizeTokens.large.dp with its content aligned to the start.
        // Each value's width therefore stays the same whatever its text length.
        model.oddsValues.forEach { value ->
            Box(
                modifier = Modifier.size(SizeTokens.large.dp),
                contentAlignment = Alignment.CenterStart
            ) { OddsValueComponent(value as OddsValueComponentModel) }
        }
    }
}

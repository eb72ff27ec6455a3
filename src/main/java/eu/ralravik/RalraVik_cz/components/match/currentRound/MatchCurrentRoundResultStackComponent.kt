/*
 * Shows a home result and an away result side by side with a divider text between them. The row is
 * centred inside a box that is at least MatchCurrentRoundDimens.resultStackMinWidth wide.
 */
package eu.ralravik.RalraVik_cz.components.match.currentRound

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import eu.ralravik.multiplatform.components.match.currentRound.MatchCurrentRoundResultStackComponentModel
import result.MatchCurrentRoundResultLabelComponent as MatchCurrentRoundResultLabel
import ui.theme.LsTheme

@Composable
fun MatchCurrentRoundResultStackComponent(
    model: MatchCurrentRoundResultStackComponentModel,
    modifier: Modifier = Modifier
) {
    // The outer box is built from a fresh Modifier, so the caller's modifier styles only the inner
    // row. The minimum width stops short results from shrinking the stack. wrapContentSize with
    // centre alignment keeps the row centred when it is narrower than that minimum.
    Box(
        modifier = Modifier
            .widthIn(min = MatchCurrentRoundDimens.resultStackMinWidth)
            .wrapContentSize(),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(LsTheme.spacings.p)
        ) {
            MatchCurrentRoundResultLabel(model.homeResult)
            // A Row places its children at the top by default, so the divider is explicitly
            // aligned to the row's bottom edge in extra-small body text.
            Text(
                text = model.divider,
                modifier = Modifier.align(Alignment.Bottom),
                color = LsTheme.colors.text.primary,
                style = LsTheme.typography.body.extraSmall
            )
            MatchCurrentRoundResultLabel(model.awayResult)
        }
    }
}

/*
 * Renders a match round result as one row: an optional left digit, the result text coloured by its
 * state, and an optional right digit.
 */
package result

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import eu.ralravik.multiplatform.components.match.currentRound.MatchCurrentRoundResultLabelComponentModel
import eu.ralravik.multiplatform.components.match.currentRound.MatchCurrentRoundResultLabelComponentModel.ResultState
import ui.theme.LsTheme as AppTheme

@Composable
fun MatchCurrentRoundResultLabelComponent(model: MatchCurrentRoundResultLabelComponentModel, modifier: Modifier = Modifier) {
    // Theme padding comes before the caller's modifier, so any padding the caller passes is added
    // inside it.
    Row(
        modifier = Modifier
            .padding(AppTheme.spacings.contentPadding)
            .then(modifier),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacings.itemSpacing),
        verticalAlignment = Alignment.Top
    ) {
        // A null digit emits nothing, so the item spacing only separates the children that are
        // present.
        model.leftDigit?.DigitComponent()

        // Overrides the row's top alignment so the result text sits on the row's bottom edge.
        Text(
            modifier = Modifier.align(Alignment.Bottom),
            text = model.result,
            style = AppTheme.typography.title.bold,
            color = getScoreColor(model.resultState)
        )

        model.rightDigit?.DigitComponent()
    }
}

@Composable
fun getScoreColor(resultState: ResultState): Color = when (resultState) {
    ResultState.REGULAR -> AppTheme.colors.content.primary
    ResultState.LIVE -> AppTheme.colors.content.live
}

@Composable
fun String.DigitComponent() {
    Text(
        text = this,
        style = AppTheme.typography.body.regular,
        color = AppTheme.colors.content.secondary
    )
}

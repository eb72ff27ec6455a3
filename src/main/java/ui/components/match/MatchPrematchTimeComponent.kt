/*
 * Shows a match's prematch time text in small neutral type, vertically centered in a column of
 * fixed height.
 */
package ui.components.match

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import eu.ralravik.multiplatform.components.match.MatchPrematchTimeComponentModel
import ui.theme.LsTheme as AppTheme

@Composable
fun MatchPrematchTimeComponent(
    model: MatchPrematchTimeComponentModel,
    modifier: Modifier = Modifier
) {
    // The end padding leaves a standard gap after the text, and the height comes from
    // MatchPrematchTimeDimens rather than from the text itself.
    Column(
        modifier = modifier
            .height(MatchPrematchTimeDimens.height)
            .padding(end = AppTheme.spacings.standard),
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            text = model.text,
            style = AppTheme.typography.body.small,
            color = AppTheme.colors.content.neutral
        )
    }
}

/*
 * Shows one side's score text on a single line in medium header style. Its colour is chosen from
 * the model's type by the getColor extension.
 */
package eu.ralravik.RalraVik_cz.components.match.currentRound

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import eu.ralravik.multiplatform.components.match.currentRound.MatchCurrentRoundScoreLabelComponentModel
import ui.theme.LsTheme

@Composable
fun MatchCurrentRoundScoreLabelComponent(
    model: MatchCurrentRoundScoreLabelComponentModel,
    modifier: Modifier = Modifier
) {
    Text(
        modifier = modifier,
        text = model.text,
        color = model.type.getColor(),
        maxLines = 1,
        style = LsTheme.typography.header.medium
    )
}

/**
 * REGULAR maps to the primary text colour and LIVE to the live text colour. Because the when is
 * used as an expression, the compiler demands a branch for every Type value.
 */
@Composable
fun MatchCurrentRoundScoreLabelComponentModel.Type.getColor(): Color = when (this) {
    MatchCurrentRoundScoreLabelComponentModel.Type.REGULAR -> LsTheme.colors.text.primary
    MatchCurrentRoundScoreLabelComponentModel.Type.LIVE -> LsTheme.colors.text.live
}

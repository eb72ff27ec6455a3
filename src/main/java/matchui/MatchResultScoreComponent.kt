package matchui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import eu.ralravik.multiplatform.components.match.MatchResultScoreComponentModel
import ui.theme.LsTheme

/**
 * The Kotlin build of MatchResultScoreComponentKt.kt (a decompiled body that emits its column node through the
 * compose runtime's Updater and passes the Composer by hand to Text): home and away scores stacked in a column at
 * least the single size token high, the theme's item gap between them.
 */
@Composable
fun MatchResultScoreComponent(model: MatchResultScoreComponentModel, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .defaultMinSize(minHeight = Dp(SingleSizeTokens.INSTANCE.size))
            .padding(
                top = LsTheme.spacings.verticalPadding,
                end = LsTheme.spacings.endPadding,
                bottom = LsTheme.spacings.verticalPadding,
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = model.homeScore, color = LsTheme.colors.content.primary, style = LsTheme.typography.titles.h6)
        Spacer(Modifier.size(LsTheme.spacings.itemGap))
        Text(text = model.awayScore, color = LsTheme.colors.content.primary, style = LsTheme.typography.titles.h6)
    }
}

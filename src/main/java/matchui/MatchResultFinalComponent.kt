package matchui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import eu.ralravik.multiplatform.components.match.MatchResultFinalComponentModel
import ui.theme.LsTheme

/**
 * The Kotlin build of MatchResultFinalComponentKt.kt (a decompiled body that emits its column node through the
 * compose runtime's Updater and passes the Composer by hand to Text): the final-result title in a column of the
 * small size token, end-padded by the theme spacing, the title centered in the large size token's width.
 */
@Composable
fun MatchResultFinalComponent(model: MatchResultFinalComponentModel, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.size(Dp(SizeTokens.INSTANCE.smallSize)).padding(end = LsTheme.spacings.endPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = model.title,
            modifier = Modifier.width(Dp(SizeTokens.INSTANCE.largeSize)),
            color = LsTheme.colors.content.primary,
            textAlign = TextAlign.Center,
            style = LsTheme.typography.titles.h6,
        )
    }
}

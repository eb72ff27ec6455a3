package divider

import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.theme.LsTheme

/**
 * A match row's 1dp divider, edge to edge, in the colour its padding style names.
 */
@Composable
fun MatchDivider(style: PaddingStyle, modifier: Modifier = Modifier) {
    HorizontalDivider(
        modifier = modifier.height(1.dp),
        color = when (style.paddingType) {
            PaddingStyle.PaddingType.PRIMARY_NO_PADDING -> LsTheme.colors.divider.primary
            PaddingStyle.PaddingType.TERTIARY_NO_PADDING -> LsTheme.colors.divider.tertiary
        },
    )
}

package components.divider

import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import divider.PaddingStyle
import ui.theme.LsTheme

/**
 * A 1dp row divider with no inset, in the primary or tertiary divider colour its style names.
 */
@Composable
fun DividerComponent(style: PaddingStyle, modifier: Modifier = Modifier) {
    HorizontalDivider(
        modifier = modifier.height(1.dp),
        color = when (style.paddingType) {
            PaddingStyle.PaddingType.PRIMARY_NO_PADDING -> LsTheme.colors.divider.primary
            PaddingStyle.PaddingType.TERTIARY_NO_PADDING -> LsTheme.colors.divider.tertiary
        },
    )
}

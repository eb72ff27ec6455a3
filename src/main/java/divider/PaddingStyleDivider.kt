/*
 * Draws a 1dp divider in the theme's primary divider colour, with its horizontal inset chosen by
 * the padding style's variant.
 */
package divider

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import padding.PaddingStyle
import ui.theme.LsTheme

/**
 * A 1dp primary divider, inset on both sides as its padding style says.
 */
@Composable
fun PaddingStyleDivider(divider: PaddingStyle, modifier: Modifier = Modifier) {
    HorizontalDivider(
        modifier = modifier
            .height(1.dp)
            .padding(horizontal = divider.variant.horizontalPadding()),
        color = LsTheme.colors.divider.primary,
    )
}

/**
 * Gives each variant its inset on each side: 0dp or 9dp. As a when expression, it must cover every
 * variant, so a new variant needs a case here.
 */
private fun PaddingStyle.Variant.horizontalPadding() = when (this) {
    PaddingStyle.Variant.PRIMARY_NO_PADDING -> 0.dp
    PaddingStyle.Variant.PRIMARY_9_PADDING -> 9.dp
}

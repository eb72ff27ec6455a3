/*
 * Renders a badge model as a rounded, padded text label. The model's primary flag picks both the
 * text style and the background color from the theme, while the text color stays fixed.
 */
package app.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import ui.theme.LsTheme

@Composable
fun BottomNavigationBarBadgeComponent(
    model: BottomNavigationBarBadgeComponentModel,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(Dp(SpacingDimens.spacingLarge))
    val textStyle = if (model.isBackgroundColorBadgePrimary) {
        LsTheme.typography.badge.primary
    } else {
        LsTheme.typography.badge.regular
    }

    val backgroundColor = if (model.isBackgroundColorBadgePrimary) {
        LsTheme.colors.background.badge
    } else {
        LsTheme.colors.background.secondary
    }

    val textColor = LsTheme.colors.content.badgeText

    // Background and clip share one shape so their edges match; padding comes after both, so the
    // shaded area includes the horizontal padding.
    Text(
        text = model.text,
        modifier = modifier
            .background(backgroundColor, shape)
            .clip(shape)
            .padding(horizontal = Dp(SpacingDimens.spacingSmall)),
        color = textColor,
        style = textStyle,
    )
}

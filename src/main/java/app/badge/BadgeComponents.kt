package app.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import ui.theme.LsTheme

@Composable
fun BottomNavigationBarBadgeComponent(
    model: BottomNavigationBarBadgeComponentModel,
    modifier: Modifier = Modifier,
) {
    // The clip and the background share this shape, so both get the same rounded corners.
    val shape = RoundedCornerShape(SpacingDimens.spacingLarge)
    val textStyle = if (model.isBackgroundColorBadgePrimary) {
        LsTheme.typography.badge.primary
    } else {
        LsTheme.typography.badge.secondary
    }

    // Only the background uses a neutral color when the badge is not primary; the text color is
    // the same either way.
    val backgroundColor = if (model.isBackgroundColorBadgePrimary) {
        LsTheme.colors.badge.primaryBackground
    } else {
        LsTheme.colors.neutral.secondaryBackground
    }

    val textColor = LsTheme.colors.badge.text

    Text(
        text = model.text,
        modifier = modifier
            .background(backgroundColor, shape)
            .clip(shape)
            .padding(horizontal = SpacingDimens.spacingSmall),
        color = textColor,
        style = textStyle,
    )
}

package app.ui.actions

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import icons.ActionIconModel
import ui.theme.LsTheme

/**
 * Draws the model's icon at its design-system size, tinted with its colour role.
 */
@Composable
fun ActionIconComponent(
    iconModel: ActionIconModel,
    modifier: Modifier = Modifier,
) {
    Icon(
        painter = painterResource(iconModel.icon.resourceId()),
        contentDescription = null,
        tint = iconModel.color.tint(),
        modifier = modifier.size(iconModel.size.value.dp),
    )
}

/**
 * A CUSTOM icon keeps the colours of its own drawable.
 */
@Composable
private fun ActionIconModel.IconColor.tint(): Color = when (this) {
    ActionIconModel.IconColor.PRIMARY -> LsTheme.colors.content.primary
    ActionIconModel.IconColor.SECONDARY -> LsTheme.colors.content.secondary
    ActionIconModel.IconColor.TERTIARY -> LsTheme.colors.content.tertiary
    ActionIconModel.IconColor.CUSTOM -> Color.Unspecified
}

/*
 * Renders the social email button as a secondary-coloured icon button whose label and icon come
 * from resource ids. Clicks go straight to the caller, loading is never shown, and a fixed test
 * tag is added to the caller's modifier.
 */
package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.text.links.withTestTag
import app.ui.section.IconButtonComponent
import androidx.compose.ui.res.stringResource
import login3.DrawableIds
import login3.StringIds
import ui.theme.LsTheme as AppTheme

@Composable
fun ButtonsSocialEmailSecondaryComponent(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
): Unit = IconButtonComponent(
    text = stringResource(StringIds.socialEmailButtonText),
    icon = DrawableIds.socialEmailIcon,
    onClick = onClick,
    modifier = modifier.withTestTag("ButtonsSocialEmailSecondaryComponent"),
    colors = AppTheme.colors.button.secondary,
    textColor = AppTheme.colors.content.onSecondary,
    isLoading = false,
)

/*
 * Renders an EmptyStateErrorModel with the same layout, padding, colours and text style as the
 * data placeholder, so an error and an empty list differ only in their text and icon.
 */
package valvano.components.emptyState

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import ui.theme.LsTheme

/**
 * Draws the error placeholder like [EmptyStateDataPlaceholderComponent], without a button: the icon
 * when given, the title, and the second line when given.
 */
@Composable
fun EmptyStateErrorComponent(
    model: EmptyStateErrorModel,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth comes before padding, so the column spans the width and its content is inset by
    // the theme spacing on every side.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = LsTheme.spacings.horizontal, vertical = LsTheme.spacings.vertical),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Decorative icon, skipped by screen readers through its empty description and tinted with
        // the theme icon colour over its own colours.
        model.icon?.let {
            Image(
                painter = painterResource(id = it.drawableId),
                contentDescription = "",
                modifier = Modifier.padding(bottom = LsTheme.spacings.horizontal),
                colorFilter = ColorFilter.tint(color = LsTheme.colors.content.icon),
            )
        }
        Text(
            text = model.title,
            color = LsTheme.colors.content.text,
            style = LsTheme.typography.body.regular,
            textAlign = TextAlign.Center,
        )
        // Drawn in the secondary content colour so it reads below the title; a null subtitle
        // leaves the title as the last element.
        model.subtitle?.let {
            Text(
                text = it,
                color = LsTheme.colors.content.secondary,
                style = LsTheme.typography.body.regular,
                textAlign = TextAlign.Center,
            )
        }
    }
}

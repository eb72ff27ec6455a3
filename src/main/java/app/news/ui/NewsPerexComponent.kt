/*
 * Shows a news perex as a single Text, using the model's text, the theme's primary text color and
 * the medium body style.
 */
package app.news.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import eu.ralravik.multiplatform.components.news.NewsPerexComponentModel
import ui.theme.LsTheme

@Composable
fun NewsPerexComponent(
    model: NewsPerexComponentModel,
    modifier: Modifier = Modifier,
) {
    Text(
        text = model.text,
        color = LsTheme.colors.text.primary,
        style = LsTheme.typography.body.medium,
        modifier = modifier,
    )
}

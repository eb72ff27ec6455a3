/*
 * Renders a footer block that shows each title from the model as a secondary-colored subtitle
 * line, stacked top to bottom and aligned to the start inside the theme padding. The caller's
 * modifier comes first in the chain, so any size or padding it sets wraps the theme padding.
 */
package app.footers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.text.links.withComponentTestTag
import eu.ralravik.multiplatform.components.footers.FootersSubtitleComponentModel
import ui.theme.LsTheme as AppTheme

@Composable
fun FootersSubtitleComponent(
    model: FootersSubtitleComponentModel,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(
                horizontal = AppTheme.spacings.horizontal,
                vertical = AppTheme.spacings.vertical
            )
            .withComponentTestTag(model),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacings.spacing),
        horizontalAlignment = Alignment.Start
    ) {
        // Emits one Text per entry in titles, in list order; an empty list still leaves the
        // padded, empty column in the layout.
        model.titles.forEach {
            Text(
                text = it,
                color = AppTheme.colors.content.secondary,
                style = AppTheme.typography.body.subtitle
            )
        }
    }
}

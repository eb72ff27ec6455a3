/*
 * Adds the onboarding header to a lazy list: the title is always added as one item, and the
 * subtitle becomes a second item only when it has visible text. Both composables centre full-width
 * text with horizontal padding of spacing.m.
 */
package onboarding.header

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import eu.ralravik.multiplatform.libs.onboarding.model.HeaderLabelsComponentModel
import ui.theme.LsTheme as AppTheme

@Composable
private fun Subtitle(
    text: String,
) {
    val colors = AppTheme.colors.text
    val spacing = AppTheme.spacings
    val style = AppTheme.typography.body.regular
    Text(
        text = text,
        modifier = Modifier
            .padding(
                start = spacing.m,
                end = spacing.m,
                top = spacing.k
            )
            .fillMaxWidth(),
        color = colors.primary,
        textAlign = TextAlign.Center,
        style = style
    )
}

@Composable
private fun Title(
    text: String
) {
    val colors = AppTheme.colors.text
    val spacing = AppTheme.spacings
    val style = AppTheme.typography.header.medium
    // The title uses spacing.m as its top padding, while the subtitle uses spacing.k.
    Text(
        text = text,
        modifier = Modifier
            .padding(
                start = spacing.m,
                end = spacing.m,
                top = spacing.m
            )
            .fillMaxWidth(),
        color = colors.tertiary,
        textAlign = TextAlign.Center,
        style = style
    )
}

public fun LazyListScope.headerLabelsComponent(
    model: HeaderLabelsComponentModel,
) {
    // The title item is added even when the header is empty.
    item {
        Title(model.header)
    }
    // An empty or whitespace-only subtitle adds no item, so the list then gets just the one title
    // item.
    if (model.subtitle.isNotBlank()) {
        item {
            Subtitle(model.subtitle)
        }
    }
}

/*
 * Emits up to three sibling elements, a provider logo, the author and the publish time, with no
 * container of its own, so the caller's layout arranges them. Each element appears only when its
 * model field is non-null, so a model with all three null draws nothing. Only the logo box
 * receives the caller's modifier.
 */
package app.news.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import app.loader2.SourceImage
import eu.ralravik.multiplatform.components.news.NewsMetaComponentModel
import image.placeholder.LogoPlaceholderProvider
import ui.theme.LsTheme

@Composable
public fun NewsMetaComponent(model: NewsMetaComponentModel, modifier: Modifier = Modifier) {
    // The theme is read before any null checks, so this composable call runs on every composition
    // whether or not a logo is present.
    val isDarkTheme = isSystemInDarkTheme()

    // The box has a fixed height but a wrapped width, so the logo's width comes from the loaded
    // image.
    model.providerImage?.let {
        Box(
            modifier = modifier
                .wrapContentWidth()
                .height(LsTheme.spacings.iconSize)
                .padding(end = LsTheme.spacings.itemSpacing),
            contentAlignment = Alignment.Center
        ) {
            // The logo variant follows the system theme.
            SourceImage(
                imageSource = if (isDarkTheme) it.darkImage else it.lightImage,
                width = Dp.Infinity,
                imagePlaceholderProvider = LogoPlaceholderProvider,
                contentScale = ContentScale.FillWidth
            )
        }
    }

    model.author?.let {
        Text(
            text = it,
            modifier = Modifier.padding(end = LsTheme.spacings.itemSpacing),
            color = if (model.isAuthorHighlighted) {
                LsTheme.colors.text.primary
            } else {
                LsTheme.colors.text.secondary
            },
            style = LsTheme.typography.label.newsMeta
        )
    }

    // The publish time always uses secondary text, and it ends with contentPadding rather than the
    // itemSpacing used between the earlier items.
    model.published?.let {
        Text(
            text = it,
            modifier = Modifier.padding(end = LsTheme.spacings.contentPadding),
            color = LsTheme.colors.text.secondary,
            style = LsTheme.typography.label.newsMeta
        )
    }
}

/*
 * Renders a fixed-width news article card for a trending strip, plus an empty skeleton card of the
 * same footprint. The real card stacks the article image, an optional commercial badge and the
 * title in a column, and reports a tap by passing model.articleId to onClick. Both composables
 * build their Card with the same end padding, height, width, shape, surface color and elevation,
 * so showing the skeleton first and then the real card does not shift the layout.
 */
package app.news.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import app.loader2.SourceImage
import app.text.links.clickableWithLsRippleEffect
import app.text.links.withComponentTestTag
import badges.news.BadgesNewsMetaComponent
import eu.ralravik.multiplatform.components.news.article.NewsArticleTrendingComponentModel
import valvano.components.model.colorResource
import icons.IconSize
import image.placeholder.GenericPlaceholderIconProvider
import ui.theme.LsTheme
import ui.theme.card

@Composable
public fun NewsArticleTrendingComponent(
    model: NewsArticleTrendingComponentModel,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifiers apply outside-in, so the end padding comes first and the gap sits outside both the
    // clip and the click area; clipping to the card shape before clickableWithLsRippleEffect keeps
    // the ripple inside the rounded corners.
    Card(
        modifier = modifier
            .padding(end = LsTheme.spacings.contentSpacing)
            .fillMaxHeight()
            .width(Dp(MatchDimens.largeSpacing))
            .clip(LsTheme.shapes.card)
            .clickableWithLsRippleEffect { onClick(model.articleId) }
            .withComponentTestTag(model),
        shape = LsTheme.shapes.card,
        colors = CardDefaults.cardColors(
            containerColor = LsTheme.colors.background.surface
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = Dp(MatchDimens.noSpacing))
    ) {
        Column {
            // The image width matches the card width, MatchDimens.largeSpacing, so it spans the
            // card; the placeholder tint is resolved from model.image.imageAttributes through
            // colorResource.
            SourceImage(
                imageSource = model.image,
                width = Dp(MatchDimens.largeSpacing),
                modifier = Modifier.height(Dp(MatchDimens.mediumSpacing)).fillMaxWidth(),
                imagePlaceholderProvider = GenericPlaceholderIconProvider,
                placeholderIconSize = Dp(IconSize.Placeholder.value),
                emptyPlaceholderColorFilter = ColorFilter.tint(colorResource(model.image.imageAttributes)),
                blurTransformation = false
            )

            // The badge is drawn only when commercialBadge is non-null. Its padding has no bottom
            // edge because the title's own padding supplies that gap.
            model.commercialBadge?.let {
                BadgesNewsMetaComponent(
                    it,
                    Modifier.padding(
                        start = LsTheme.spacings.contentPadding,
                        top = LsTheme.spacings.contentPadding,
                        end = LsTheme.spacings.contentPadding
                    )
                )
            }

            // No maxLines is set, so the title can only overflow the height the card leaves after
            // the image and badge; any text past that is cut with an ellipsis.
            Text(
                text = model.title,
                modifier = Modifier.padding(LsTheme.spacings.contentPadding),
                color = LsTheme.colors.text.primary,
                overflow = TextOverflow.Ellipsis,
                style = LsTheme.typography.heading.medium
            )
        }

    }
}

@Composable
public fun NewsArticleTrendingComponentSkeleton() {
    // This uses the same outer modifier chain as the real card, minus clip, click handling and the
    // test tag, and it has no content, so it is inert but takes the same space.
    Card(
        modifier = Modifier
            .padding(end = LsTheme.spacings.contentSpacing)
            .fillMaxHeight()
            .width(Dp(MatchDimens.largeSpacing)),
        shape = LsTheme.shapes.card,
        colors = CardDefaults.cardColors(
            containerColor = LsTheme.colors.background.surface
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = Dp(MatchDimens.noSpacing))
    ) {
    }
}

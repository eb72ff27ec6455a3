/*
 * Draws a medium news article card: a clickable row holding a rounded image on the left and a
 * column of text beside it. The public composable builds the outer column and the tappable row. It
 * hands the model to the private header composable for the text, which shows an optional
 * commercial badge, the title and optional metadata. Test tags mark the component, the article
 * row, the image and the title.
 */
package eu.ralravik.core.ui.components.news.article

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import badges.news.BadgesNewsMetaComponent
import app.loader2.renderImageSource
import app.news.ui.NewsMetadataComponent
import app.resources3.DimenIds
import app.text.links.clickableWithLsRippleEffect
import app.text.links.withComponentTestTag
import app.text.links.withTestTag
import app.ui.compose.ImageSizeResolver
import app.config.AppConfigHolder
import eu.ralravik.multiplatform.components.news.article.NewsArticleMediumComponentModel
import androidx.compose.ui.res.colorResource
import icons.IconSize
import image.placeholder.GenericPlaceholderIconProvider
import ui.theme.LsTheme
import ui.tokens.DimensionTokens

/**
 * Lays out the text to the right of the image, with start padding separating it from the image.
 * The badge and the metadata are drawn only when the model has them, so an article with neither
 * shows just its title.
 */
@Composable
private fun NewsArticleHeaderTextInfo(model: NewsArticleMediumComponentModel) {
    Column(
        modifier =
            Modifier
                .padding(start = dimensionResource(DimenIds.contentHorizontalPadding)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The badge gets small bottom spacing so it sits clear of the title below it.
        model.commercialBadge?.let { badge ->
            BadgesNewsMetaComponent(
                model = badge,
                modifier =
                    Modifier.padding(
                        bottom = LsTheme.spacing.small,
                    ),
            )
        }
        Text(
            text = model.title,
            color = LsTheme.colors.text.primary,
            style = LsTheme.typography.body.bold,
            modifier = Modifier.withTestTag("Title"),
        )
        // The metadata sits under the title, with its own top padding from the dimension
        // resources.
        model.metadata?.let { metadata ->
            NewsMetadataComponent(
                newsMetadataComponentModel = metadata,
                modifier =
                    Modifier.padding(
                        top = dimensionResource(DimenIds.metadataTopPadding),
                    ),
            )
        }
    }
}

/**
 * Renders the whole article card. onClick fires for taps anywhere in the padded row, and
 * imageSizeResolver defaults to GenericPlaceholderIconProvider.
 */
@Composable
fun NewsArticleMediumComponent(
    model: NewsArticleMediumComponentModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    imageSizeResolver: ImageSizeResolver = GenericPlaceholderIconProvider,
) {
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .withComponentTestTag(model),
    ) {
        // The clickable modifier comes before the padding, so the ripple and the tap area cover
        // the padded edges too, not just the content.
        Row(
            modifier =
                Modifier
                    .withTestTag("Article")
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clickableWithLsRippleEffect(onClick = onClick)
                    .padding(
                        start = dimensionResource(DimenIds.contentHorizontalPadding),
                        top = dimensionResource(DimenIds.contentVerticalPadding),
                        end = dimensionResource(DimenIds.contentHorizontalPadding),
                        bottom = dimensionResource(DimenIds.contentVerticalPadding),
                    ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The image is cardHeightXl wide and cardHeightMedium tall, clipped to rounded corners
            // with the highlight background behind it. The last argument is a colour resolved from
            // the imagePlaceholder entry in the app config colours.
            renderImageSource(
                model.image,
                DimensionTokens.cardHeightXl.value,
                Modifier
                    .withTestTag("Image")
                    .width(DimensionTokens.cardHeightXl)
                    .height(DimensionTokens.cardHeightMedium)
                    .clip(RoundedCornerShape(dimensionResource(DimenIds.imageCornerRadius)))
                    .background(LsTheme.colors.highlight.background)
                    .semantics { testTag = "NewsImage" },
                imageSizeResolver,
                null,
                colorResource(AppConfigHolder.instance.colors.imagePlaceholder),
            )
            // The header text follows the image in the row and is centred vertically against it.
            NewsArticleHeaderTextInfo(
                model = model,
            )
        }
    }
}

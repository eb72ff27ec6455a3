/*
 * Lays out one large news card as a single full-width Compose column whose children stack in the
 * order they are called, each set apart from the one above by its own top padding. The tap, the
 * test tag and the content padding all sit on the column, so the whole padded area, image
 * included, reacts to a tap.
 */
package py

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.config.AppConfigHolder
import app.loader2.renderImageSource
import app.news.ui.NewsMetadataComponent
import app.resources3.DimenIds
import app.text.links.clickableWithLsRippleEffect
import app.text.links.withComponentTestTag
import app.text.links.withTestTag
import badges.news.BadgesNewsMetaComponent
import eu.ralravik.multiplatform.components.news.article.NewsArticleLargeComponentModel
import image.placeholder.GenericPlaceholderIconProvider
import ui.theme.LsTheme

/**
 * Large article card of the news list: the image over the full width, then the optional badge,
 * the title and the optional metadata. A tap hands the article's configuration to
 * [navigateToDetail], as the medium row does.
 */
@Composable
fun NewsArticleLargeComponent(
    model: NewsArticleLargeComponentModel,
    navigateToDetail: (Any?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so its size and placement apply outside the card's own
    // padding, and the click is added before the padding, so the ripple and the tap also cover the
    // padded edge.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .withComponentTestTag(model)
            .clickableWithLsRippleEffect(onClick = { navigateToDetail(model.configuration) })
            .padding(
                horizontal = dimensionResource(DimenIds.contentHorizontalPadding),
                vertical = dimensionResource(DimenIds.contentVerticalPadding),
            ),
    ) {
        // The image keeps a 16:9 box, so the card has its height before the image loads.
        renderImageSource(
            imageSource = model.image,
            size = 0f,
            modifier = Modifier
                .withTestTag("Image")
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .clip(RoundedCornerShape(dimensionResource(DimenIds.imageCornerRadius)))
                .background(LsTheme.colors.highlight.background),
            viewType = GenericPlaceholderIconProvider,
            alpha = colorResource(AppConfigHolder.instance.colors.imagePlaceholder),
            contentScale = ContentScale.Crop,
        )
        // Without a badge nothing is added here, and the title then sits 8 dp under the image,
        // because its top padding is fixed rather than depending on the badge.
        model.badge?.let { badge ->
            BadgesNewsMetaComponent(
                model = badge,
                modifier = Modifier.padding(top = LsTheme.spacing.small),
            )
        }
        // The title is always shown, and its 8 dp gap is a literal, unlike the themed spacing of
        // the badge and the resource-based gap of the metadata.
        Text(
            text = model.title,
            color = LsTheme.colors.text.primary,
            style = LsTheme.typography.body.bold,
            modifier = Modifier
                .padding(top = 8.dp)
                .withTestTag("Title"),
        )
        // Metadata, when the model has it, closes the card; its top gap comes from a dimension
        // resource, so it can vary with the device's resource qualifiers rather than with the
        // theme.
        model.metadata?.let { metadata ->
            NewsMetadataComponent(
                newsMetadataComponentModel = metadata,
                modifier = Modifier.padding(top = dimensionResource(DimenIds.metadataTopPadding)),
            )
        }
    }
}

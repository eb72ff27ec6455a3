/*
 * Shows an article image inside a card with a 1.5 width-to-height ratio, with a skeleton card of
 * the same shape for loading states. The image is bounded by the screen width and by the XL image
 * height, padded inside the card, and gets the caller's placeholder resolver and an app error
 * tint.
 */
package news.articleimage

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

import appres.AppResources

import eu.ralravik.multiplatform.repository.model.image.ImageSource

import image.renderImageSource

import app.ui.compose.ImageSizeResolver

import androidx.compose.ui.res.colorResource

import sizes.ImageSize

import app.ui.skeleton2.SkeletonBox

import ui.theme.LsTheme

@Composable
fun BigArticleImage(
    imageSource: ImageSource,
    placeholderResolver: ImageSizeResolver,
    modifier: Modifier = Modifier,
    shape: Shape = LsTheme.shapes.small,
) {
    // Height-based sizing is tried first, then width-based; with fillMaxWidth in a 360dp slot and
    // unbounded height, the card comes out 360 by 240dp.
    @Suppress("MagicNumber")
    Card(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1.5f, matchHeightConstraintsFirst = true),
        shape = shape,
        elevation = CardDefaults.cardElevation(defaultElevation = Dimens.elevationInvisible),
        colors = CardDefaults.cardColors(
            containerColor = LsTheme.colors.surface.surface,
        ),
    ) {
        // Width bound is the full screen width from the configuration, not the card's measured
        // width.
        val maxWidthDp = LocalConfiguration.current.screenWidthDp.dp
        val maxHeightDp = ImageSize.XL.height.dp

        // The image fills the card minus the padding, so the card's surface color shows around it.
        renderImageSource(
            imageSource = imageSource,
            maxWidth = maxWidthDp,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(
                    horizontal = Dimens.horizontalImagePadding,
                    vertical = Dimens.verticalImagePadding,
                ),
            maxHeight = maxHeightDp,
            errorTint = colorResource(AppResources.colors.imageErrorTint),
            placeholderPainterResolver = placeholderResolver,
        )
    }
}

@Composable
fun BigArticleImageSkeleton(
    modifier: Modifier = Modifier,
    shape: Shape = LsTheme.shapes.small,
) {
    // Card sizing matches BigArticleImage so swapping skeleton for image keeps the layout; no
    // colors are passed, so CardDefaults colors apply.
    @Suppress("MagicNumber")
    Card(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1.5f, matchHeightConstraintsFirst = true),
        shape = shape,
        elevation = CardDefaults.cardElevation(defaultElevation = Dimens.elevationInvisible),
    ) {
        // Uses the image's padding so the placeholder covers the same inner area.
        SkeletonBox(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(
                    horizontal = Dimens.horizontalImagePadding,
                    vertical = Dimens.verticalImagePadding,
                ),
        )
    }
}

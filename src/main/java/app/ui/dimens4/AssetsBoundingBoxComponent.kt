/*
 * Renders a model's image at a forced square size, with the drawing path picked by the kind of
 * image source. Local sources are drawn straight from a resource, and attributed local sources are
 * resolved through ChevronIcon and tinted. Network sources are handed to loadNetImage along with
 * the caller's size resolver, scale and cross-fade settings. Every branch uses the same modifier
 * chain: the caller's modifier, then requiredSize, then the model's test tag.
 */
package app.ui.dimens4

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import valvano.components.model.colorResource
import eu.ralravik.multiplatform.components.assets.AssetsBoundingBoxComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import icons.ChevronIcon
import app.ui.compose.ImageSizeResolver
import image.loadNetImage
import app.text.links.withComponentTestTag
import image.placeholder.TypedPlaceholderIconProvider

@Composable
fun AssetsBoundingBoxComponent(
    model: AssetsBoundingBoxComponentModel,
    modifier: Modifier = Modifier,
    sizeResolver: ImageSizeResolver = TypedPlaceholderIconProvider,
    contentScale: ContentScale = ContentScale.Crop,
    crossFadeEnabled: Boolean = false,
) {
    val imageSource = model.imageSource
    // The model's numeric box size is wrapped directly as a Dp value, so a boxSize of 24 becomes
    // 24.dp.
    val size = Dp(model.size.boxSize)
    when (imageSource) {
        is ImageSource.Local -> {
            // A null content description marks the image as decorative for accessibility services.
            Image(
                painterResource(imageSource.image),
                null,
                modifier = modifier.requiredSize(size).withComponentTestTag(model),
            )
        }
        is ImageSource.LocalAttributed -> {
            // The attributed image's key is first mapped to a drawable resource, and then the
            // resource tint is applied as a tint ColorFilter.
            val painter = painterResource(ChevronIcon.resolve(imageSource.image.image))
            val colorFilter = ColorFilter.tint(colorResource(imageSource.image.tint))
            Image(
                painter,
                null,
                modifier = modifier.requiredSize(size).withComponentTestTag(model),
                colorFilter = colorFilter,
            )
        }
        is ImageSource.Network -> {
            // The same Dp is passed both as the load size and as requiredSize, so the loaded image
            // and the composed bounds match.
            loadNetImage(
                size = size,
                source = imageSource,
                sizeResolver = sizeResolver,
                modifier = modifier.requiredSize(size).withComponentTestTag(model),
                crossFadeEnabled = crossFadeEnabled,
                contentScale = contentScale,
            )
        }
    }
}

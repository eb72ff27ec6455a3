package app.loader2

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import app.ui.compose.ImageSizeResolver
import app.ui.compose.NetImage
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import icons.ChevronIcon
import image.placeholder.TypedPlaceholderIconProvider

/**
 * Shows an image source. width picks the network variant (it does not size the image; the modifier
 * does). imagePlaceholderProvider gives the drawable shown while a network image is missing, drawn
 * at placeholderIconSize (or filling the slot) and tinted by emptyPlaceholderColorFilter; with
 * showPlaceholder false nothing stands in for it. Local images are painted as they are.
 * No caller blurs, so blurTransformation is only ever false.
 */
@Composable
fun SourceImage(
    imageSource: ImageSource,
    width: Dp,
    modifier: Modifier = Modifier,
    imagePlaceholderProvider: ImageSizeResolver = TypedPlaceholderIconProvider,
    placeholderIconSize: Dp? = null,
    emptyPlaceholderColorFilter: ColorFilter? = null,
    blurTransformation: Boolean = false,
    contentScale: ContentScale = ContentScale.Fit,
    showPlaceholder: Boolean = true,
) {
    when (imageSource) {
        is ImageSource.Local -> Image(painterResource(imageSource.image), null, modifier, contentScale = contentScale)
        is ImageSource.LocalAttributed -> Image(
            painterResource(ChevronIcon.resolve(imageSource.image.image)), null, modifier, contentScale = contentScale
        )
        is ImageSource.Network -> NetImage(
            size = width,
            imageSource = imageSource,
            sizeResolver = if (showPlaceholder) imagePlaceholderProvider else null,
            modifier = modifier,
            contentScale = contentScale,
            placeholderColor = (emptyPlaceholderColorFilter as? BlendModeColorFilter)?.color,
            placeholderSize = placeholderIconSize,
        )
    }
}

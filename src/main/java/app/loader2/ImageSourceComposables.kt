/*
 * Draws an ImageSource in Compose, picking a renderer for each subtype. Local sources become a
 * resource painter in a square box of size dp, while network sources are handed to loadNetImage
 * together with the size. Each branch adds a test tag, so UI tests can tell local rendering from
 * network rendering.
 */
package app.loader2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import eu.ralravik.multiplatform.repository.model.image.ImageSource

import app.text.links.withTestTag

import app.ui.compose.ImageSizeResolver as ViewType
import image.loadNetImage

import androidx.compose.ui.graphics.Color as ColorAlpha

import androidx.compose.ui.layout.ContentScale
import image.placeholder.TypedPlaceholderIconProvider

import icons.ChevronIcon

import units.DpConverter

/**
 * size is a plain dp count; for local images it sets both width and height.
 */
@Composable
fun renderImageSource(
    imageSource: ImageSource,
    size: Float,
    modifier: Modifier = Modifier,
    viewType: ViewType = TypedPlaceholderIconProvider,
    dpConverter: DpConverter? = null,
    alpha: ColorAlpha? = null,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null,
    animate: Boolean = true
) {
    when (val source = imageSource){
        is ImageSource.LocalAttributed -> {
            // The resource id comes from resolving the attributed image through ChevronIcon; with
            // no content description, the image is treated as decorative.
            Image(painterResource(ChevronIcon.resolve(source.image.image)), null, modifier
                .size(size.dp)
                .withTestTag("ImageSourceComposable.Local"), colorFilter = colorFilter)
        }
        is ImageSource.Local -> {
            Image(painterResource(source.image), null, modifier.size(size.dp)
                .withTestTag("ImageSourceComposable.Local"), colorFilter = colorFilter)
        }
        is ImageSource.Network -> {
            // Here the modifier is not sized; animate becomes crossFadeEnabled, and alpha is
            // passed on as the placeholder colour.
            loadNetImage(size.dp, source, viewType, modifier.withTestTag("ImageSourceComposable.Network"),
                crossFadeEnabled = animate, contentScale = contentScale, placeholderColor = alpha)
        }
    }
}

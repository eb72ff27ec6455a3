package image

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import app.ui.compose.ImageSizeResolver
import app.ui.compose.NetImage
import eu.ralravik.multiplatform.repository.model.image.ImageSource

/**
 * Shows a network image source at [size] through [NetImage] (laid out at that size, as the local
 * sources are, so a row asking its intrinsic height gets it), with the placeholder [sizeResolver]
 * picks, tinted [placeholderColor]. NetImage has no cross-fade option, so [crossFadeEnabled] changes nothing yet.
 */
@Composable
fun loadNetImage(
    size: Dp,
    source: ImageSource.Network,
    sizeResolver: ImageSizeResolver?,
    modifier: Modifier = Modifier,
    crossFadeEnabled: Boolean = false,
    contentScale: ContentScale = ContentScale.Fit,
    placeholderColor: Color? = null,
) {
    NetImage(size = size, imageSource = source, sizeResolver = sizeResolver, modifier = modifier.size(size), contentScale = contentScale, placeholderColor = placeholderColor)
}

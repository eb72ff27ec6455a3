package app.image

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import app.ui.compose.NetImage
import eu.ralravik.multiplatform.repository.model.image.ImageSource

/**
 * Draws an image from any source: a network image is loaded in the variant that fits imageSize,
 * a local one is drawn from its drawable. The modifier decides the drawn box.
 */
@Composable
fun ImageSourceComponent(
    imageSource: ImageSource,
    contentScale: ContentScale,
    imageSize: Dp,
    modifier: Modifier = Modifier,
) {
    when (imageSource) {
        is ImageSource.Network -> NetImage(
            size = imageSize,
            imageSource = imageSource,
            sizeResolver = null,
            modifier = modifier,
            contentScale = contentScale,
        )
        is ImageSource.Local -> Image(painterResource(imageSource.image), null, modifier, contentScale = contentScale)
        is ImageSource.LocalAttributed -> Image(painterResource(imageSource.image.image.drawableId), null, modifier, contentScale = contentScale)
    }
}

package app.loader2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.compose.ImageSizeResolver
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import image.placeholder.TypedPlaceholderIconProvider

/**
 * The image source drawing of this package under an object, for callers that name it so, taking
 * the size as Dp.
 */
object ImageSourceComposables {
    @Composable
    fun renderImageSource(
        imageSource: ImageSource,
        size: Dp,
        modifier: Modifier = Modifier,
        viewType: ImageSizeResolver = TypedPlaceholderIconProvider,
        animate: Boolean = true,
    ) = app.loader2.renderImageSource(imageSource, size.value, modifier, viewType, animate = animate)
}

/**
 * Draws [imageSource] at [width] as [renderImageSource] does; [crossfade] fades a loaded network
 * image in.
 */
@Composable
fun renderImageSource(
    imageSource: ImageSource,
    width: Dp,
    modifier: Modifier = Modifier,
    viewType: ImageSizeResolver = TypedPlaceholderIconProvider,
    crossfade: Boolean = true,
) = renderImageSource(imageSource, width.value, modifier, viewType, animate = crossfade)

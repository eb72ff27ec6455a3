package app.loader

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.image.DefaultImageOptions
import app.ui.compose.ImageSizeResolver
import eu.ralravik.multiplatform.repository.model.image.ImageSource

/**
 * Draws this image source at [width], with the placeholders [options] pick; [crossfade] fades a
 * loaded network image in.
 */
@Composable
fun ImageSource.renderImageSource(
    width: Dp,
    modifier: Modifier = Modifier,
    options: ImageSizeResolver = DefaultImageOptions,
    crossfade: Boolean = true,
) = app.loader2.renderImageSource(this, width.value, modifier, options, animate = crossfade)

package app.loader2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.compose.ImageSizeResolver
import eu.ralravik.multiplatform.repository.model.image.ImageSource

/**
 * Draws this image source as [SourceImage] does, at the given width; iconSize is the size of the
 * placeholder icon shown while a network image loads.
 */
@Composable
fun ImageSource.render(
    width: Dp,
    modifier: Modifier,
    imagePlaceholderProvider: ImageSizeResolver,
    iconSize: Dp,
) = SourceImage(this, width, modifier, imagePlaceholderProvider, placeholderIconSize = iconSize)

package image

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.Dp
import app.loader2.SourceImage
import app.ui.compose.ImageSizeResolver
import eu.ralravik.multiplatform.repository.model.image.ImageSource

/**
 * Draws [source] at [toWidth]: a local image as it is, a network one through the app's image
 * loader, showing the icon [placeholder] picks at [placeholderSize], tinted [placeholderTint], while
 * it loads or when it fails. With [useCircularBackground] the image is clipped to a circle.
 */
@Composable
fun Image(
    source: ImageSource,
    toWidth: Dp,
    modifier: Modifier = Modifier,
    placeholder: ImageSizeResolver,
    placeholderSize: Dp? = null,
    placeholderTint: Color? = null,
    useCircularBackground: Boolean = false,
) = SourceImage(
    imageSource = source,
    width = toWidth,
    modifier = if (useCircularBackground) modifier.clip(CircleShape) else modifier,
    imagePlaceholderProvider = placeholder,
    placeholderIconSize = placeholderSize,
    emptyPlaceholderColorFilter = placeholderTint?.let { ColorFilter.tint(it) },
)

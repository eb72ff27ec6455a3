package image

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import app.ui.compose.ImageSizeResolver
import eu.ralravik.multiplatform.repository.model.image.ImageSource

/**
 * Draws [imageSource] no larger than [maxWidth] by [maxHeight], cropped to the space it gets; while
 * it loads or when it fails, the placeholder [placeholderPainterResolver] picks shows in [errorTint].
 */
@Composable
fun renderImageSource(
    imageSource: ImageSource,
    maxWidth: Dp,
    modifier: Modifier = Modifier,
    maxHeight: Dp = Dp.Unspecified,
    errorTint: Color? = null,
    placeholderPainterResolver: ImageSizeResolver,
) {
    app.loader2.renderImageSource(
        imageSource = imageSource,
        size = maxWidth.value,
        modifier = modifier.sizeIn(maxWidth = maxWidth, maxHeight = maxHeight),
        viewType = placeholderPainterResolver,
        alpha = errorTint,
        contentScale = ContentScale.Crop,
    )
}

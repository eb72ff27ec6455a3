/*
 * Loads an image from a URL with Coil's SubcomposeAsyncImage and picks what to compose from the
 * painter's state. Callers supply separate slots for loading, empty and error states, and the
 * loaded image is drawn only on success.
 */
package app.attributed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.ImageRequest

@Composable
public fun NetImage(
    imageUrl: String,
    loading: @Composable () -> Unit,
    placeholder: @Composable () -> Unit,
    errorPlaceholder: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Companion.Crop,
    contentDescription: String? = null,
) {
    val context = LocalContext.current

    // The URL serves as the memory and disk cache key, so calls with the same URL share cached
    // entries. TopStart pins a cropped or smaller image to the top-left corner.
    SubcomposeAsyncImage(
        model =
            ImageRequest.Builder(context)
                .data(imageUrl)
                .memoryCacheKey(imageUrl)
                .diskCacheKey(imageUrl)
                .build(),
        contentDescription = contentDescription,
        modifier = modifier,
        alignment = Alignment.Companion.TopStart,
        contentScale = contentScale,
    ) {
        // Empty shows the placeholder; only a successful load draws the image itself
        when (painter.state) {
            is AsyncImagePainter.State.Loading -> loading()
            is AsyncImagePainter.State.Empty -> placeholder()
            is AsyncImagePainter.State.Error -> errorPlaceholder()
            is AsyncImagePainter.State.Success -> SubcomposeAsyncImageContent()
        }
    }
}

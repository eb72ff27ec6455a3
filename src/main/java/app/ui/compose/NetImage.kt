package app.ui.compose

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.core.content.ContextCompat
import app.text.links.withTestTag
import app.ui.skeleton.ItemSkeleton
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import image.ImageResolving as ImagePicker
import image.ImageResolver

val defaultLoader: ImagePicker = ImageResolver()

/**
 * Picks the image variant that fits the given size and shows it from the network.
 *
 * @param size Size for image
 * @param imageSource Network source with the available image variants
 * @param sizeResolver Resolves the placeholder drawable for the picked image
 */
@Composable
fun NetImage(
    size: Dp,
    imageSource: ImageSource.Network,
    sizeResolver: ImageSizeResolver?,
    modifier: Modifier = Modifier,
    loader: ImagePicker = defaultLoader,
    imageTag: String? = null,
    showLoading: Boolean = true,
    contentScale: ContentScale = ContentScale.Fit,
    placeholderColor: Color? = null,
    placeholderSize: Dp? = null,
    onState: ((AsyncImagePainter.State) -> Unit)? = null,
) {
    // The variant is chosen from the pixel size, so the same Dp can pick different variants on
    // different screen densities.
    val image = loader.resolve(size.toPx(), imageSource.image)

    // With no resolver there is no placeholder, so errors and loading without a skeleton show
    // nothing.
    val placeholderRes = sizeResolver?.resolveSize(image.placeholder)

    NetImage(
        url = image.path,
        placeholderRes = placeholderRes,
        modifier = modifier,
        imageTag = imageTag,
        showLoading = showLoading,
        contentScale = contentScale,
        placeholderColor = placeholderColor,
        placeholderSize = placeholderSize,
        onState = onState,
    )
}

/**
 * Shows an image from the given url, with the placeholder drawable while it fails
 * and optionally a loading skeleton while it loads.
 *
 * @param url Network url for Image
 * @param placeholderRes Drawable resource used as placeholder
 * @param imageTag Cache key; falls back to the url or the placeholder resource
 */
@Composable
fun NetImage(
    url: String?,
    placeholderRes: Int?,
    modifier: Modifier = Modifier,
    loadingModifier: Modifier = Modifier.fillMaxSize(),
    imageTag: String? = null,
    showLoading: Boolean = true,
    contentScale: ContentScale = ContentScale.Fit,
    placeholderColor: Color? = null,
    placeholderSize: Dp? = null,
    onState: ((AsyncImagePainter.State) -> Unit)? = null,
) {
    val context = LocalContext.current
    val placeholderPainter = getPlaceholderPainter(context, placeholderRes)
    val key = imageTag ?: cacheKey(url, placeholderRes)

    // Both the memory and disk cache use the same key, so an explicit imageTag can share one
    // cached entry across different urls.
    val request = ImageRequest.Builder(context)
        .memoryCacheKey(key)
        .diskCacheKey(key)
        .data(url ?: "")
        .build()

    SubcomposeAsyncImage(
        model = request,
        contentDescription = null,
        modifier = modifier.withTestTag("NetImage"),
        onState = onState,
        contentScale = contentScale,
    ) {
        val placeholder = @Composable {
            Placeholder(
                painter = placeholderPainter,
                tint = placeholderColor,
                modifier = Modifier.then(
                    if (placeholderSize != null) Modifier.size(placeholderSize) else Modifier.fillMaxSize()
                ),
            )
        }

        // On failure the placeholder always shows. While the image is empty or loading, the
        // placeholder shows only when the skeleton is turned off.
        when (painter.state) {
            is AsyncImagePainter.State.Error -> placeholder()
            is AsyncImagePainter.State.Success -> SubcomposeAsyncImageContent()
            // Empty or still loading
            else -> if (showLoading) {
                ItemSkeleton(loadingModifier)
            } else {
                placeholder()
            }
        }
    }
}

@Composable
private fun BoxScope.Placeholder(
    painter: Painter?,
    tint: Color?,
    modifier: Modifier = Modifier,
) {
    // The outer box fills the image slot and centers the icon, so a fixed placeholderSize is drawn
    // in the middle of the slot.
    Box(modifier = Modifier.matchParentSize(), contentAlignment = Alignment.Center) {
        // With no placeholder resource the slot stays empty rather than showing a default icon.
        if (painter != null) {
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = modifier,
                tint = tint ?: Color.Unspecified,
            )
        }
    }
}

@Composable
fun getPlaceholderPainter(context: Context, placeholderRes: Int?): Painter? {
    // The drawable is looked up only when a resource is given. It is wrapped in a remembered
    // painter, so recomposition reuses the painter.
    return placeholderRes?.let { rememberAsyncImagePainter(ContextCompat.getDrawable(context, it)) }
}

/*
* Uses the url as cache key, or the placeholder resource when the url is missing or blank
* */
fun cacheKey(url: String?, placeholderRes: Int?): String {
    // A blank url counts as missing, so cacheKey(" ", 42) and cacheKey(null, 42) both give "42",
    // while cacheKey("a.png", 42) gives "a.png".
    return (if (url.isNullOrBlank()) null else url) ?: placeholderRes.toString()
}

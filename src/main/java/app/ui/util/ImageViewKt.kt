/*
 * Loads a URL into an ImageView through Coil's shared image loader, with optional crossfade,
 * placeholder and cache key.
 */
package app.ui.util

import coil.Coil
import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.request.ImageRequest
import coil.util.CoilUtils

fun ImageView.loadImage(
    url: String,
    @DrawableRes placeholder: Int? = null,
    crossfade: Boolean = true,
    contentDescription: String? = null,
) {
    // Empty urls are ignored, leaving the current image untouched.
    if (url.isNotEmpty()) {
        // Cancelling any request still bound to this view stops an older load from overwriting the
        // new image.
        CoilUtils.dispose(this)

        Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).data(url)
            .target(this)
            .apply {
                crossfade(crossfade)
                // When given, contentDescription replaces the url as both cache keys, so different
                // urls with the same description share cached entries.
                memoryCacheKey(contentDescription ?: url)
                diskCacheKey(contentDescription ?: url)
                placeholder?.apply { placeholder(this) }
            }
            .build())

    }
}

package viewutils

import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.Coil
import coil.request.ImageRequest
import coil.util.CoilUtils

/**
 * Loads [url] into this view, replacing any request still running for it. [cacheKey] names the
 * memory and disk cache entries; without it the url does. Hardware bitmaps are used only when
 * [hwAcceleration] is set.
 */
fun ImageView.loadImage(
    url: String,
    @DrawableRes placeholder: Int? = null,
    hwAcceleration: Boolean = true,
    cacheKey: String? = null,
) {
    CoilUtils.dispose(this)
    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .allowHardware(hwAcceleration)
        .memoryCacheKey(cacheKey ?: url)
        .diskCacheKey(cacheKey ?: url)
        .apply { placeholder?.let { placeholder(it) } }
        .build()
    Coil.imageLoader(context).enqueue(request)
}

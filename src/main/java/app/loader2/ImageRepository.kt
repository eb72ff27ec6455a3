/*
 * Fetches images through a Coil ImageLoader and reads or fills Coil's memory and disk caches under
 * a key the caller picks. Each request starts from a fresh builder made by the injected factory,
 * so tests can swap both the builder and the loader. Hardware bitmaps are turned off on all three
 * requests, so the drawables stay software-backed.
 */
package app.loader2

import android.content.Context
import android.graphics.drawable.Drawable

import coil.Coil
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest

class ImageRepository(
    context: Context, private val imageRequestBuilderFactory: () -> ImageRequest.Builder =
        { newRequestBuilder(context) },
    private val imageLoader : ImageLoader = Coil.imageLoader(context)) :
    ContentLoader
{
    companion object{
        private fun newRequestBuilder(context: Context) =
            ImageRequest.Builder(context)
    }

    // Downloads url but stores the result in memory and on disk under key rather than the URL, so
    // callers passing the same key share one entry; returns the result's drawable, which may be
    // null.
    override suspend fun load(url: String, key: String): Any? {
       return imageLoader.execute(imageRequestBuilderFactory()
            .data(url)
            .memoryCacheKey(key)
            .diskCacheKey(key)
            .allowHardware(false)
            .build()).drawable
    }

    // Treats url only as a cache key: memory and disk may be read but not written, and the network
    // is off, so this finds only an entry already stored, for example by loadWithPlaceholder.
    override suspend fun loadSimple(url: String): Any? {
        return imageLoader.execute(imageRequestBuilderFactory()
            .data("")
            .memoryCacheKey(url)
            .diskCacheKey(url)
            .memoryCachePolicy(CachePolicy.READ_ONLY)
            .diskCachePolicy(CachePolicy.READ_ONLY)
            .networkCachePolicy(CachePolicy.DISABLED)
            .allowHardware(false)
            .build()).drawable
    }

    // Writes drawable into both caches under key without reading them first; the result is
    // discarded.
    override suspend fun loadWithPlaceholder(drawable: Drawable, key: String) {
        imageLoader.execute(imageRequestBuilderFactory()
            .data(drawable)
            .memoryCacheKey(key)
            .diskCacheKey(key)
            .memoryCachePolicy(CachePolicy.WRITE_ONLY)
            .diskCachePolicy(CachePolicy.WRITE_ONLY)
            .networkCachePolicy(CachePolicy.DISABLED)
            .allowHardware(false)
            .build())
    }
}
